/*
 * Draws a square timer frame as a scene2d actor that ignores touches, showing one of eight regions
 * taken from the frame atlas of a new GetTexture. The constructor fills the region array and shows
 * the first frame. Each ramkaTime method swaps in one fixed region, and draw paints the current
 * sprite with the actor's own transform.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class RamkaTime extends Actor{
    GetTexture getTexture = new GetTexture();
    TextureAtlas textureAtlasRamka;
    TextureRegion[] textureRamka;     // массив для картинок рамки для таймера
    float width, height;
    float kvadratWidth, kvadratHeight;
    Sprite ramkaTime;

    public RamkaTime(){
        textureAtlasRamka = getTexture.atlasRamka;
        // Indexes 0 to 7 hold ramka_1_time_pic to ramka_8_time_pic, and each switching method
        // below uses one fixed index, from ramkaTimeOdin at 0 to ramkaTimeVosem at 7.
        textureRamka = new TextureRegion[8];   // создаем массив из 8 текстур рамки для таймера
        textureRamka[0] = textureAtlasRamka.findRegion("ramka_1_time_pic");
        textureRamka[1] = textureAtlasRamka.findRegion("ramka_2_time_pic");
        textureRamka[2] = textureAtlasRamka.findRegion("ramka_3_time_pic");
        textureRamka[3] = textureAtlasRamka.findRegion("ramka_4_time_pic");
        textureRamka[4] = textureAtlasRamka.findRegion("ramka_5_time_pic");
        textureRamka[5] = textureAtlasRamka.findRegion("ramka_6_time_pic");
        textureRamka[6] = textureAtlasRamka.findRegion("ramka_7_time_pic");
        textureRamka[7] = textureAtlasRamka.findRegion("ramka_8_time_pic");

        // Sizing uses only kvadratWidth, one fifteenth of the screen width, for both sides, so the
        // frame is square: a 1500-pixel-wide screen gives 100 by 100.
        kvadratWidth = Gdx.graphics.getWidth()/15.0f;
        kvadratHeight = Gdx.graphics.getHeight()/2.0f;

        ramkaTime = new Sprite(textureRamka[0]);

        // Задаем ширину и высоту нашей табличке
        setSize(kvadratWidth, kvadratWidth);
    }
    /**
     * Each call builds a new Sprite on the chosen region and reapplies the square size.
     */
    public void ramkaTimeOdin(){
        ramkaTime = new Sprite(textureRamka[0]);
        setSize( kvadratWidth, kvadratWidth);
    }
    public void ramkaTimeDva(){
        ramkaTime = new Sprite(textureRamka[1]);
        setSize( kvadratWidth, kvadratWidth);
    }
    public void ramkaTimeTri(){
        ramkaTime = new Sprite(textureRamka[2]);
        setSize( kvadratWidth, kvadratWidth);
    }
    public void ramkaTimeCetire(){
        ramkaTime = new Sprite(textureRamka[3]);
        setSize( kvadratWidth, kvadratWidth);
    }
    public void ramkaTimePat(){
        ramkaTime = new Sprite(textureRamka[4]);
        setSize( kvadratWidth, kvadratWidth);
    }
    public void ramkaTimeSest(){
        ramkaTime = new Sprite(textureRamka[5]);
        setSize( kvadratWidth, kvadratWidth);
    }
    public void ramkaTimeSem(){
        ramkaTime = new Sprite(textureRamka[6]);
        setSize( kvadratWidth, kvadratWidth);
    }
    public void ramkaTimeVosem(){
        ramkaTime = new Sprite(textureRamka[7]);
        setSize( kvadratWidth, kvadratWidth);
    }

    /**
     * Returning null lets stage hit detection pass through the frame to actors underneath.
     */
    @Override
    public Actor hit(float x, float y, boolean touchable) {    // рамка не реагирует на клик
        return null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();      // Цвет актера
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);    // Задаем цвет
        // The sprite is drawn as a texture region with the actor's position, origin, size, scale
        // and rotation, so the sprite's own bounds play no part; the batch keeps this tint
        // afterwards.
        batch.draw(ramkaTime, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
                getScaleX(), getScaleY(), getRotation());
    }


}
