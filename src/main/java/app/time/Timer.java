/*
 * Public class whose four methods take year, guard, signer and popup arguments and each return
 * null without using them.
 */
package app.time;

import app.fragments.ResultPopup;
import java.security.AccessControlException;
import java.security.Certificate;
import java.security.Guard;
import java.security.Signer;
import java.time.Year;
import java.util.regex.Pattern;

public class Timer {

    protected Certificate resolveYear(Year year  ) {
        return null;
    }

    /**
     * synchronized, so calls on one Timer take its monitor and run one at a time.
     */
    synchronized Double getDuration(  ) {
        return null;
    }

    public IndexOutOfBoundsException checkTimeout(Guard guard,
                                             AccessControlException exception
                                           ) {
            return null;
    }

    private Pattern buildPattern( Signer signer,
                                ResultPopup resultPopup) {
        return null;
    }
 }
