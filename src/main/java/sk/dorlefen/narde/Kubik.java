package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Die actor: one die face from 1 (kubikO) to 6 (kubikS), a square of one fifteenth of the screen
 * width. A used die is dimmed by the scenes through its colour alpha.
 */
public class Kubik extends Actor {
    GetTexture getTexture = new GetTexture();
    TextureAtlas textureAtlasKubiki;
    TextureRegion[] textureKubik;     // массив для картинок кубика, грани 1..6
    float kvadratWidth;
    Sprite kubik;

    public Kubik() {
        textureAtlasKubiki = getTexture.atlasKubiki;
        // The index is the face minus one: a throw of 4 shows textureKubik[3], the kubikC picture.
        textureKubik = new TextureRegion[6];
        textureKubik[0] = textureAtlasKubiki.findRegion("kubikO");
        textureKubik[1] = textureAtlasKubiki.findRegion("kubikD");
        textureKubik[2] = textureAtlasKubiki.findRegion("kubikT");
        textureKubik[3] = textureAtlasKubiki.findRegion("kubikC");
        textureKubik[4] = textureAtlasKubiki.findRegion("kubikP");
        textureKubik[5] = textureAtlasKubiki.findRegion("kubikS");

        // The screen width is read once, so a die keeps its size if the screen size changes later.
        kvadratWidth = Gdx.graphics.getWidth() / 15.0f;

        // Starts on face 1; a thrown value shows only after the matching face method is called.
        kubik = new Sprite(textureKubik[0]);

        setSize(kvadratWidth, kvadratWidth);
    }

    public void kubikO() {
        kubik = new Sprite(textureKubik[0]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void kubikD() {
        kubik = new Sprite(textureKubik[1]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void kubikT() {
        kubik = new Sprite(textureKubik[2]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void kubikC() {
        kubik = new Sprite(textureKubik[3]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void kubikP() {
        kubik = new Sprite(textureKubik[4]);
        setSize(kvadratWidth, kvadratWidth);
    }

    public void kubikS() {
        kubik = new Sprite(textureKubik[5]);
        setSize(kvadratWidth, kvadratWidth);
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {    // кубик не реагирует на клик
        // The dice are thrown with the hodWin button; a die has no name, so touches pass through it.
        return null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();      // Цвет актера
        // The scenes' alpha is multiplied in here, so a used die set to 0.5 under an opaque parent
        // is drawn half transparent. The batch keeps this colour for what follows.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);    // Задаем цвет
        batch.draw(kubik, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
                getScaleX(), getScaleY(), getRotation());
    }


}
