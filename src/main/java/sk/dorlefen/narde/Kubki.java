/*
 * Keeps the twenty cup regions of the cup atlas in an array indexed by level minus one and draws
 * one of them; each picture method swaps in a new sprite over the region at its own index.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Cup actor of the phone game menu: the cup of one of the twenty levels, kubokBpic for level 1 up
 * to kubokUpic for level 20. Each picture method resets the size to one square, so the menu sets
 * its own size after choosing the picture.
 */
public class Kubki extends Actor {
    /**
     * Each cup gets its own GetTexture and takes its atlas from that instance's atlasKubkiSetO
     * field.
     */
    GetTexture getTexture = new GetTexture();
    TextureAtlas textureAtlasKubki;
    /**
     * Index is level minus one, e.g. kubokKpic uses index 9 for level 10.
     */
    TextureRegion[] textureKubok;     // массив для картинок кубков, 20 уровней
    /**
     * Screen width over 15, worked out once here, e.g. 1080 px gives 72 px; a later resize does
     * not change it.
     */
    float kvadratWidth;
    Sprite kubok;

    public Kubki() {
        textureAtlasKubki = getTexture.atlasKubkiSetO;
        textureKubok = new TextureRegion[20];
        // Region names run from B to U in alphabetical order, matching indices 0 to 19.
        textureKubok[0] = textureAtlasKubki.findRegion("kubokBpic");
        textureKubok[1] = textureAtlasKubki.findRegion("kubokCpic");
        textureKubok[2] = textureAtlasKubki.findRegion("kubokDpic");
        textureKubok[3] = textureAtlasKubki.findRegion("kubokEpic");
        textureKubok[4] = textureAtlasKubki.findRegion("kubokFpic");
        textureKubok[5] = textureAtlasKubki.findRegion("kubokGpic");
        textureKubok[6] = textureAtlasKubki.findRegion("kubokHpic");
        textureKubok[7] = textureAtlasKubki.findRegion("kubokIpic");
        textureKubok[8] = textureAtlasKubki.findRegion("kubokJpic");
        textureKubok[9] = textureAtlasKubki.findRegion("kubokKpic");
        textureKubok[10] = textureAtlasKubki.findRegion("kubokLpic");
        textureKubok[11] = textureAtlasKubki.findRegion("kubokMpic");
        textureKubok[12] = textureAtlasKubki.findRegion("kubokNpic");
        textureKubok[13] = textureAtlasKubki.findRegion("kubokOpic");
        textureKubok[14] = textureAtlasKubki.findRegion("kubokPpic");
        textureKubok[15] = textureAtlasKubki.findRegion("kubokQpic");
        textureKubok[16] = textureAtlasKubki.findRegion("kubokRpic");
        textureKubok[17] = textureAtlasKubki.findRegion("kubokSpic");
        textureKubok[18] = textureAtlasKubki.findRegion("kubokTpic");
        textureKubok[19] = textureAtlasKubki.findRegion("kubokUpic");

        kvadratWidth = Gdx.graphics.getWidth() / 15.0f;

        // Starts on the level 1 cup, the same picture kubokBpic sets.
        kubok = new Sprite(textureKubok[0]);

        setSize(kvadratWidth, kvadratWidth);
    }

    /**
     * Each of these methods makes a fresh Sprite rather than changing the region of the old one.
     */
    public void kubokBpic() {
        kubok = new Sprite(textureKubok[0]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void kubokCpic() {
        kubok = new Sprite(textureKubok[1]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void kubokDpic() {
        kubok = new Sprite(textureKubok[2]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void kubokEpic() {
        kubok = new Sprite(textureKubok[3]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void kubokFpic() {
        kubok = new Sprite(textureKubok[4]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void kubokGpic() {
        kubok = new Sprite(textureKubok[5]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void kubokHpic() {
        kubok = new Sprite(textureKubok[6]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void kubokIpic() {
        kubok = new Sprite(textureKubok[7]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void kubokJpic() {
        kubok = new Sprite(textureKubok[8]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void kubokKpic() {
        kubok = new Sprite(textureKubok[9]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void kubokLpic() {
        kubok = new Sprite(textureKubok[10]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void kubokMpic() {
        kubok = new Sprite(textureKubok[11]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void kubokNpic() {
        kubok = new Sprite(textureKubok[12]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void kubokOpic() {
        kubok = new Sprite(textureKubok[13]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void kubokPpic() {
        kubok = new Sprite(textureKubok[14]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void kubokQpic() {
        kubok = new Sprite(textureKubok[15]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void kubokRpic() {
        kubok = new Sprite(textureKubok[16]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void kubokSpic() {
        kubok = new Sprite(textureKubok[17]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void kubokTpic() {
        kubok = new Sprite(textureKubok[18]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void kubokUpic() {
        kubok = new Sprite(textureKubok[19]);
        setSize(kvadratWidth, kvadratWidth);
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {    // для реакции на клик по кубку
        // The menu names the cup "kubok", so a touch on it is safe to report.
        if (x > 0 && x < getWidth() && y > 0 && y < getHeight())
            return this;
        else return null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();      // Цвет актера
        // Multiplying by parentAlpha lets a fading group fade the cup with it.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);    // Задаем цвет
        // The sprite is drawn as a region into the actor's own box, scale and rotation, so the
        // sprite's own position and size are never used.
        batch.draw(kubok, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
                getScaleX(), getScaleY(), getRotation());
    }


}
