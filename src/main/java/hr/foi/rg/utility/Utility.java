/*
 * Shared helpers: the four directions of a move, the RGBA colours of the board's objects, and
 * the direct, native-order float buffers that OpenGL reads.
 */
package hr.foi.rg.utility;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class Utility {

    public enum Direction {UP, DOWN, LEFT, RIGHT}

    //Boje (RGBA)
    public static final float[] orange = {1f, 0.5f, 0f, 1f};
    public static final float[] white = {1f, 1f, 1f, 1f};
    public static final float[] darkGreen = {0f, 0.4f, 0f, 1f};
    public static final float[] gray = {0.5f, 0.5f, 0.5f, 1f};
    public static final float[] blue = {0.1f, 0.3f, 1f, 1f};

    //Napravi FloatBuffer koji OpenGL može čitati
    public static FloatBuffer makeFloatBuffer(float[] array){

        FloatBuffer buffer = ByteBuffer.allocateDirect(array.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(array);
        buffer.position(0);
        return buffer;
    }
}
