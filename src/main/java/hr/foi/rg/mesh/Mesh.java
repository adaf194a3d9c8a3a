/*
 * A shape made of quads, each with one normal, drawn as indexed triangles. The colour is set as
 * the material, since lighting is on, and the shape is drawn at its position array, which is kept
 * by reference, so a GameObject that changes the array in place moves its mesh too.
 */
package hr.foi.rg.mesh;

import hr.foi.rg.utility.Utility;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/** Osnovna klasa oblika */
public class Mesh {

    private FloatBuffer vertices;
    private FloatBuffer normals;
    private ShortBuffer indices;
    private float[] color;
    private float[] position;

    //Postavi četverokute: četiri vrha (x, y, z) i jedna normala za svaki
    protected void setQuads(float[] quadVertices, float[] quadNormals){

        int nQuads = quadNormals.length / 3;
        float[] vertexNormals = new float[nQuads * 12];
        indices = ByteBuffer.allocateDirect(nQuads * 12)
                .order(ByteOrder.nativeOrder()).asShortBuffer();

        for(int q = 0; q < nQuads; q++){
            for(int v = 0; v < 4; v++){
                System.arraycopy(quadNormals, q * 3, vertexNormals, (q * 4 + v) * 3, 3);
            }
            int first = q * 4;
            indices.put(new short[]{(short)first, (short)(first + 1), (short)(first + 2),
                    (short)first, (short)(first + 2), (short)(first + 3)});
        }
        indices.position(0);

        vertices = Utility.makeFloatBuffer(quadVertices);
        normals = Utility.makeFloatBuffer(vertexNormals);
    }

    public void setColor(float[] color){

        this.color = color;
    }

    public void setPosition(float[] position){

        this.position = position;
    }

    //Nacrtaj oblik na njegovoj poziciji
    public void draw(GL10 gl){

        gl.glPushMatrix();
        gl.glTranslatef(position[0], position[1], position[2]);
        gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_AMBIENT_AND_DIFFUSE, color, 0);

        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_NORMAL_ARRAY);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertices);
        gl.glNormalPointer(GL10.GL_FLOAT, 0, normals);
        gl.glDrawElements(GL10.GL_TRIANGLES, indices.capacity(), GL10.GL_UNSIGNED_SHORT, indices);
        gl.glDisableClientState(GL10.GL_NORMAL_ARRAY);
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);

        gl.glPopMatrix();
    }
}
