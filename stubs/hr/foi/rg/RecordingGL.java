/*
 * Stand-in for the device's OpenGL ES 1.0, whose frames Robolectric never asks for: a GL10 that
 * draws nothing and records each call, and for each glDrawElements the translation and material
 * colour then in force.
 */
package hr.foi.rg;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class RecordingGL {

    /** The names and int arguments of every call, such as "glEnable 2896". */
    public final List<String> calls = new ArrayList<>();
    /** One entry a drawn shape: x, y, z of its translation, then its RGBA colour. */
    public final List<List<Float>> draws = new ArrayList<>();

    private float[] translation = new float[3];
    private float[] color = new float[4];

    public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[]{GL10.class}, (proxy, method, args) -> {
                StringBuilder call = new StringBuilder(method.getName());
                for (Object arg : args == null ? new Object[0] : args) {
                    if (arg instanceof Integer) {
                        call.append(' ').append(arg);
                    }
                }
                calls.add(call.toString());
                switch (method.getName()) {
                    case "glTranslatef":
                        translation = new float[]{(Float) args[0], (Float) args[1], (Float) args[2]};
                        break;
                    case "glMaterialfv":
                        color = ((float[]) args[2]).clone();
                        break;
                    case "glDrawElements":
                        draws.add(Arrays.asList(translation[0], translation[1], translation[2],
                                color[0], color[1], color[2], color[3]));
                        break;
                }
                return method.getReturnType() == int.class ? 0 : null;
            });
}
