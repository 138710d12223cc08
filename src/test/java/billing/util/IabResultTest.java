package billing.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The billing result: its message and whether it is a success.
 */
public class IabResultTest {

    @Test
    public void blankMessageKeepsOnlyTheCodesDescription() {
        IabResult ok = new IabResult(0, " ");
        assertEquals(ResponseCodes.describe(0), ok.getMessage());
        assertTrue(ok.isSuccess());

        IabResult failed = new IabResult(-1, null);
        assertEquals(ResponseCodes.describe(-1), failed.getMessage());
        assertTrue(failed.isFailure());
        assertFalse(new IabResult(6, "Purchase failed").isSuccess());
    }
}
