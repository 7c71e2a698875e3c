package b.f.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game tuning service's obfuscated AIDL interface, which is outside code that
 * can't be had here. Only the members that the game calls: a(int) asks for a boost of that many
 * seconds, and the nested a_3 turns a bound IBinder into the interface.
 */
public interface a_2 {
    void a(int seconds) throws RemoteException;

    /** The service side: a local binder that keeps each boost it was asked for. */
    class a_3 extends Binder implements a_2 {
        public final List<Integer> boosts = new ArrayList<Integer>();

        public static a_2 a(IBinder binder) {
            return binder instanceof a_2 ? (a_2) binder : null;
        }

        @Override
        public void a(int seconds) {
            boosts.add(seconds);
        }
    }
}
