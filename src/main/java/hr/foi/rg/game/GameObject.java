/*
 * Base for everything placed on the board. It pairs a Mesh with a colour and a position array that
 * is passed to the mesh, and move shifts that array by one unit along x or z.
 */
package hr.foi.rg.game;

import hr.foi.rg.mesh.Mesh;
import hr.foi.rg.utility.Utility;

import javax.microedition.khronos.opengles.GL10;

/** Osnovna igračka klasa; bazira se na klasi Mesh */
public class GameObject {

    protected Mesh mesh;
    protected float[] position = new float[]{0f,0f,0f};

    public GameObject(Mesh mesh, float[] color,
                      float x, float y, float z) {

        this.mesh = mesh;
        mesh.setColor(color);

        setPosition(x, y, z);
    }

    //Nacrtaj objekt
    public void draw(GL10 gl) {
        mesh.draw(gl);
    }

    //Pomakni objekt se 1 u zadanom smjeru
    public void move(Utility.Direction direction){

        // UP and DOWN change z, and LEFT and RIGHT change x, matching World, where rows map to z
        // and columns map to x.
        switch(direction){

            case UP: position[2] -= 1; break;
            case DOWN: position[2] += 1; break;
            case LEFT: position[0] -= 1; break;
            case RIGHT: position[0] += 1; break;
        }
    }

    protected void setPosition(float x, float y, float z){

        position[0] = x;
        position[1] = y;
        position[2] = z;

        mesh.setPosition(position);
    }

}
