package cn.seltero.mall;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

/**
 * Android calls Application.onTerminate only in emulated processes, never on a device. Robolectric calls it after
 * every test, where MallApplication's exitProcess would end the test JVM itself, so under the host it does nothing.
 */
@Implements(MallApplication.class)
public class ShadowMallApplication extends ShadowApplication {
    @Implementation
    public void onTerminate() {
    }
}
