/*
 * Checks EpisodeLockHelper over the charge, paid and type arguments of the episode helper, which
 * fixes every other Episode field. Only a charged, unpaid type-0 episode is locked; type 1 is a
 * film clip and stays unlocked even when charged and unpaid.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.milafen.common.model.Episode;

import org.junit.Test;

/** A charged episode stays locked until it is paid for; film clips are never locked. */
public class EpisodeLockHelperTest {

    private static Episode episode(int charge, int paid, int type) {
        return new Episode(charge, 0, 0, 1, "", "", paid, 1, 0, "", 0, 1, 0L, "", "", "", 7L,
                0, 0, false, type, false);
    }

    @Test
    public void lockFollowsChargeAndPayment() {
        EpisodeLockHelper lock = EpisodeLockHelper.INSTANCE;
        assertTrue(lock.isLocked(episode(1, 0, 0)));
        assertFalse(lock.isLocked(episode(1, 1, 0)));
        assertFalse(lock.isLocked(episode(0, 0, 0)));
        assertFalse(lock.isLocked(episode(1, 0, 1)));
        assertTrue(lock.isFilmClip(episode(1, 0, 1)));
    }
}
