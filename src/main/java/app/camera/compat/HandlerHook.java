package app.camera.compat;

import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class HandlerHook {
    public static boolean installed;

    public static void install() {
        // Only a full success sets installed, so after a failure a later call tries again.
        if (!installed) {
            boolean success = false;

            try {
                final Class<?> activityThreadClazz = Class.forName("android.app.ActivityThread");
                final Method method = ReflectUtil.findMethod(activityThreadClazz,
                        "currentActivityThread");

                if (method != null) {
                    method.setAccessible(true);

                    // currentActivityThread is static, so the receiver argument to invoke is
                    // ignored.
                    Object activityThreadObject = method.invoke(activityThreadClazz);
                    if (activityThreadObject != null) {
                        Handler mFH = (Handler) ReflectUtil.readField(activityThreadObject, "mH");

                        if (mFH != null) {
                            final Class<?> handlerClazz = Class.forName("android.os.Handler");
                            final Field field = ReflectUtil.findField(handlerClazz, "mCallback");

                            if (field != null) {
                                field.setAccessible(true);
                                // Wraps the existing callback, which may be null, so it still
                                // receives every message after the flush.
                                field.set(mFH, new WorkQueueCallback((Handler.Callback) field.get(mFH)));

                                success = true;
                            }
                        }
                    }
                }
            } catch (Exception err) {
                // Failure leaves the hook uninstalled.
            }

            installed = success;
        }
    }
}
