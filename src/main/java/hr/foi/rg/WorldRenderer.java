/*
 * Draws the World on the GL thread. onSurfaceCreated sets up depth testing, flat shading and one
 * white light, and onSurfaceChanged builds a perspective camera for the current size. Each frame,
 * onDrawFrame clears the buffers and lets the world draw all its objects.
 */
package hr.foi.rg;

import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import hr.foi.rg.game.World;
import hr.foi.rg.utility.Utility;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/** Klasa koja iscrtava svijet */
public class WorldRenderer implements GLSurfaceView.Renderer {

    private World world;

    public WorldRenderer(World world) {

        this.world = world;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f); //Boja pozadine
        gl.glShadeModel(GL10.GL_FLAT);
        gl.glClearDepthf(1.0f);
        gl.glEnable(GL10.GL_DEPTH_TEST);
        gl.glDepthFunc(GL10.GL_LEQUAL);

        gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT,
                GL10.GL_NICEST);

        initLighting(gl);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        gl.glViewport(0, 0, width, height);

        // Matrica projekcije
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // Gives a 60 degree vertical view with near plane 5 and far plane 100. The aspect ratio
        // follows the surface, so 1280x720 gives about 1.78.
        GLU.gluPerspective(gl, 60.0f, (float) width / height, 5.0f, 100f);
        // The eye sits at (0, 8, 8) looking at the origin with y up, so the board near y = 0 is
        // seen from above at 45 degrees.
        GLU.gluLookAt(gl, 0, 8, 8, 0, 0, 0, 0, 1, 0);

        // matrica vizualizacije
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Zasloni izgladi i z-spremnik
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        world.draw(gl);
    }

    //Postavi dolazno svijetlo
    private void initLighting(GL10 gl){

        float[] lightColor = new float[]{1, 1, 1, 1};
        // The fourth component 1 makes this a positional light, placed at the same point as the
        // camera.
        float[] lightPosition = new float[]{0, 8, 8, 1};

        gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_POSITION, Utility.makeFloatBuffer(lightPosition));
        gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_DIFFUSE,  Utility.makeFloatBuffer(lightColor));
        gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_SPECULAR, Utility.makeFloatBuffer(lightColor));

        gl.glEnable(GL10.GL_LIGHTING);
        gl.glEnable(GL10.GL_LIGHT0);
    }
}
