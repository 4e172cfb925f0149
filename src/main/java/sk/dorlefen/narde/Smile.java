/*
 * Shows one smile picture as a touchable scene2d actor, chosen by index from regions loaded out of
 * the smile atlas of a new GetTexture. The constructor fills the region array and shows the first
 * picture. chooseSmile and smileIconCern replace the sprite, hit reports touches inside the
 * square, and draw paints the current sprite with the actor's transform and tint.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Smile extends Actor {
    GetTexture getTexture = new GetTexture();
    TextureAtlas textureAtlasSmile;
    TextureRegion[] texstureSmile;     // массив для картинок смайликов
    float width, height;        // ширина и высота таблицы
    float kvadratWidth, kvadratHeight;
    Sprite smile;
    int numberSmile;

    public Smile(){
        textureAtlasSmile = getTexture.atlasSmile;
        // The array has 40 slots, of which indexes 0 to 20 are filled with smile_1_pic to
        // smile_21_pic, so index n shows smile_(n+1)_pic.
        texstureSmile = new TextureRegion[40];   // создаем массив из 40 текстур smile
        texstureSmile[0] = textureAtlasSmile.findRegion("smile_1_pic");
        texstureSmile[1] = textureAtlasSmile.findRegion("smile_2_pic");
        texstureSmile[2] = textureAtlasSmile.findRegion("smile_3_pic");
        texstureSmile[3] = textureAtlasSmile.findRegion("smile_4_pic");
        texstureSmile[4] = textureAtlasSmile.findRegion("smile_5_pic");
        texstureSmile[5] = textureAtlasSmile.findRegion("smile_6_pic");
        texstureSmile[6] = textureAtlasSmile.findRegion("smile_7_pic");
        texstureSmile[7] = textureAtlasSmile.findRegion("smile_8_pic");
        texstureSmile[8] = textureAtlasSmile.findRegion("smile_9_pic");
        texstureSmile[9] = textureAtlasSmile.findRegion("smile_10_pic");
        texstureSmile[10] = textureAtlasSmile.findRegion("smile_11_pic");
        texstureSmile[11] = textureAtlasSmile.findRegion("smile_12_pic");
        texstureSmile[12] = textureAtlasSmile.findRegion("smile_13_pic");
        texstureSmile[13] = textureAtlasSmile.findRegion("smile_14_pic");
        texstureSmile[14] = textureAtlasSmile.findRegion("smile_15_pic");
        texstureSmile[15] = textureAtlasSmile.findRegion("smile_16_pic");
        texstureSmile[16] = textureAtlasSmile.findRegion("smile_17_pic");
        texstureSmile[17] = textureAtlasSmile.findRegion("smile_18_pic");
        texstureSmile[18] = textureAtlasSmile.findRegion("smile_19_pic");
        texstureSmile[19] = textureAtlasSmile.findRegion("smile_20_pic");
        texstureSmile[20] = textureAtlasSmile.findRegion("smile_21_pic");

        // Both sides of the actor come from kvadratWidth, one fifteenth of the screen width, e.g.
        // 72 by 72 on a 1080-pixel-wide screen.
        kvadratWidth = Gdx.graphics.getWidth()/15.0f;
        kvadratHeight = Gdx.graphics.getHeight()/2.0f;

        smile = new Sprite(texstureSmile[0]);

        // Задаем ширину и высоту нашей табличке
        setSize(kvadratWidth, kvadratWidth);
    }
    /**
     * numberSmile indexes the region array directly, e.g. 4 shows smile_5_pic; the size is
     * reapplied before the new Sprite is built.
     */
    public void chooseSmile(int numberSmile){
        setSize( kvadratWidth, kvadratWidth);
        smile = new Sprite(texstureSmile[numberSmile]);
    }
    /**
     * Fixed index 20 is the last filled slot, smile_21_pic.
     */
    public void smileIconCern(){
        setSize( kvadratWidth, kvadratWidth);
        smile = new Sprite(texstureSmile[20]);
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {    // для реакции на клик по объекту
        // x and y arrive in actor-local coordinates and the bounds are strict, so with width 100 a
        // touch at x 50 hits while x 0 or x 100 misses.
        if (x > 0 && x < getWidth() && y > 0 && y < getHeight())
            return this;
        else return null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();      // Цвет актера
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);    // Задаем цвет
        batch.draw(smile, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
                getScaleX(), getScaleY(), getRotation());
    }


}
