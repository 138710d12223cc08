/*
 * Package-private final holder of one private Principal field, with no methods.
 */
package app.currency.extended;

import java.security.Principal;

@SuppressWarnings("unused")
final class PrincipalHolder {


    private Principal principal;

}
