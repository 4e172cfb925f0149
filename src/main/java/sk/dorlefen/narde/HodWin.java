package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Turn and win actor: the button that throws the dice (whose turn it is, or the dice themselves)
 * and the win pictures. The scenes centre it on the middle of a board half, so each picture has
 * its own square size: two squares for the turn buttons, four for the win banners and three for
 * the cup.
 */
public class HodWin extends Actor {
    GetTexture getTexture = new GetTexture();
    TextureAtlas textureAtlasHodWin;
    TextureRegion[] textureHodWin;     // массив для картинок хода и победы
    float kvadratWidth;
    Sprite hodWin;

    public HodWin() {
        textureAtlasHodWin = getTexture.atlasHodWin;
        textureHodWin = new TextureRegion[6];
        textureHodWin[0] = textureAtlasHodWin.findRegion("hodBel");
        textureHodWin[1] = textureAtlasHodWin.findRegion("hodCern");
        textureHodWin[2] = textureAtlasHodWin.findRegion("hodKubiki");
        textureHodWin[3] = textureAtlasHodWin.findRegion("winBel");
        textureHodWin[4] = textureAtlasHodWin.findRegion("winCern");
        textureHodWin[5] = textureAtlasHodWin.findRegion("winKubok");

        kvadratWidth = Gdx.graphics.getWidth() / 15.0f;

        hodWin = new Sprite(textureHodWin[0]);

        // Starts as the white turn button, two squares wide. On a 1080 wide screen a square is 72,
        // so this is 144 pixels, a win banner 288 and the cup 216.
        setSize(kvadratWidth * 2, kvadratWidth * 2);
    }

    public void hodBel() {
        hodWin = new Sprite(textureHodWin[0]);
        setSize(kvadratWidth * 2, kvadratWidth * 2);
    }

    public void hodCern() {
        hodWin = new Sprite(textureHodWin[1]);
        setSize(kvadratWidth * 2, kvadratWidth * 2);
    }

    public void hodKubiki() {
        hodWin = new Sprite(textureHodWin[2]);
        setSize(kvadratWidth * 2, kvadratWidth * 2);
    }

    /**
     * The win pictures change the size while the position stays at the bottom-left corner, so a
     * scene centres the actor only after calling these.
     */
    public void winBel() {
        hodWin = new Sprite(textureHodWin[3]);
        setSize(kvadratWidth * 4, kvadratWidth * 4);
    }

    public void winCern() {
        hodWin = new Sprite(textureHodWin[4]);
        setSize(kvadratWidth * 4, kvadratWidth * 4);
    }

    public void winKubok() {
        hodWin = new Sprite(textureHodWin[5]);
        setSize(kvadratWidth * 3, kvadratWidth * 3);
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {    // для реакции на клик по кнопке
        // x and y are local to the actor, so the test uses the width and height set by the picture
        // method. Points on the border count as outside.
        if (x > 0 && x < getWidth() && y > 0 && y < getHeight())
            return this;
        else return null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();      // Цвет актера
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);    // Задаем цвет
        batch.draw(hodWin, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
                getScaleX(), getScaleY(), getRotation());
    }


}
