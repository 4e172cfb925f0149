/*
 * A scene2d actor that draws one image from the main-menu atlas as a square button. The
 * constructor looks up named regions into a fixed-index array. The public picture methods then
 * replace the current sprite with one of those regions, some choosing by board-theme number, and
 * draw stretches that sprite over the actor's bounds. The regions come from the static
 * atlasKnopkiMenu, so GetTexture.loadMenu must have run before any instance is built.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class KnopkiMainMenu extends Actor {

    /**
     * Used only to reach the static atlas; constructing it loads no assets.
     */
    GetTexture getTexture;



    TextureAtlas textureAtlasKnopka;
    /**
     * Sized 100 but filled only at fixed, non-contiguous indices (0 to 6, 12 to 31, 33, 34, 36,
     * 37, 39, 40, 42, 44); the picture methods depend on these exact slots, and all other slots
     * stay null.
     */
    TextureRegion[] texstureKnopka;

    float kvadratWidth;
    float kvadratHeight;

    /**
     * draw passes this to the batch as a TextureRegion, so the sprite's own position, size and
     * color are ignored; only its region matters.
     */
    Sprite knopka;
    float width;
    float height;



    public KnopkiMainMenu() {

        getTexture = new GetTexture();

        // Read through the instance but static. It is null unless loadMenu already ran on some
        // GetTexture, in which case the findRegion calls below throw NullPointerException.
        textureAtlasKnopka = getTexture.atlasKnopkiMenu;

            texstureKnopka = new TextureRegion[100];

            texstureKnopka[0] = textureAtlasKnopka.findRegion("knopkaDer");
            texstureKnopka[1] = textureAtlasKnopka.findRegion("knopkaNazadDer");
            texstureKnopka[2] = textureAtlasKnopka.findRegion("knopkaNastroikiDer");
            texstureKnopka[3] = textureAtlasKnopka.findRegion("knopkaStatDer");

            texstureKnopka[4] = textureAtlasKnopka.findRegion("ugolMenuPic");
            texstureKnopka[5] = textureAtlasKnopka.findRegion("strelkaLevoPic");
            texstureKnopka[6] = textureAtlasKnopka.findRegion("strelkaPravoPic");

            texstureKnopka[12] = textureAtlasKnopka.findRegion("doskaSvetlSettingPic");
            texstureKnopka[13] = textureAtlasKnopka.findRegion("doskaTemnSettingPic");
            texstureKnopka[14] = textureAtlasKnopka.findRegion("doskaMramorSettingPic");
            texstureKnopka[15] = textureAtlasKnopka.findRegion("doskaKamenSettingPic");
            texstureKnopka[16] = textureAtlasKnopka.findRegion("doskaVodaSettingPic");
            texstureKnopka[17] = textureAtlasKnopka.findRegion("doskaSerebroSettingPic");
            texstureKnopka[18] = textureAtlasKnopka.findRegion("doskaZolotoSettingPic");

            texstureKnopka[19] = textureAtlasKnopka.findRegion("fiskaDerevoBelPic");
            texstureKnopka[20] = textureAtlasKnopka.findRegion("fiskaDerevoCherPic");
            texstureKnopka[21] = textureAtlasKnopka.findRegion("fiskaKamenBelPic");
            texstureKnopka[22] = textureAtlasKnopka.findRegion("fiskaKamenCherPic");
            texstureKnopka[23] = textureAtlasKnopka.findRegion("fiskaVodaBelPic");
            texstureKnopka[24] = textureAtlasKnopka.findRegion("fiskaVodaCherPic");
            texstureKnopka[25] = textureAtlasKnopka.findRegion("fiskaSerebroBelPic");
            texstureKnopka[26] = textureAtlasKnopka.findRegion("fiskaSerebroCherPic");
            texstureKnopka[27] = textureAtlasKnopka.findRegion("fiskaZolotoBelPic");
            texstureKnopka[28] = textureAtlasKnopka.findRegion("fiskaZolotoCherPic");

            texstureKnopka[29] = textureAtlasKnopka.findRegion("galockaPic");
            texstureKnopka[30] = textureAtlasKnopka.findRegion("plaskaSvetlaja");

            texstureKnopka[31] = textureAtlasKnopka.findRegion("knopkaKamen");
            texstureKnopka[33] = textureAtlasKnopka.findRegion("knopkaRubin");
            texstureKnopka[34] = textureAtlasKnopka.findRegion("knopkaNazadKamen");
            texstureKnopka[36] = textureAtlasKnopka.findRegion("knopkaNazadRubin");
            texstureKnopka[37] = textureAtlasKnopka.findRegion("knopkaNastroikiKamen");
            texstureKnopka[39] = textureAtlasKnopka.findRegion("knopkaNastroikiRubin");
            texstureKnopka[40] = textureAtlasKnopka.findRegion("knopkaStatKamen");
            texstureKnopka[42] = textureAtlasKnopka.findRegion("knopkaStatRubin");

            texstureKnopka[44] = textureAtlasKnopka.findRegion("knopkaCleanDer");


        // One fifteenth of the screen width, e.g. 128 px on a 1920-px-wide screen.
        kvadratWidth = Gdx.graphics.getWidth() / 15.0F;
        kvadratHeight = Gdx.graphics.getHeight() / 2.0F;

        // Starts as the Der play button until a picture method is called.
        knopka = new Sprite(texstureKnopka[0]);

        // Width is used for both sides, so the button is square regardless of screen height.
        setSize(kvadratWidth, kvadratWidth);

        setName("empty");

    }

    /****Выбор картинки кнопки****/

    public void knopka(int doskaColorVibor) {
        // Picks the skin by theme: 1 and 2 use the Der region, 3 and 4 the Kamen region, and 5 to
        // 7 the Rubin region. Any other value leaves the current sprite unchanged; for example,
        // theme 6 selects slot 33.
        switch (doskaColorVibor) {

            case 1:
                case 2:
                knopka = new Sprite(texstureKnopka[0]);
                break;

            case 3:
                case 4:
                knopka = new Sprite(texstureKnopka[31]);
                break;

            case 5:
                case 6:
                case 7:
                knopka = new Sprite(texstureKnopka[33]);
                break;
        }
    }

    public void knopkaNazad(int doskaColorVibor) {
        // Same theme grouping as knopka, mapped to slots 1, 34 and 36.
        switch (doskaColorVibor) {

            case 1:
            case 2:
                knopka = new Sprite(texstureKnopka[1]);
                break;

            case 3:
            case 4:
                knopka = new Sprite(texstureKnopka[34]);
                break;

            case 5:
            case 6:
            case 7:
                knopka = new Sprite(texstureKnopka[36]);
                break;
        }
    }

    public void knopkaNastroiki(int doskaColorVibor) {
        // Same theme grouping, mapped to slots 2, 37 and 39.
        switch (doskaColorVibor) {

            case 1:
                case 2:
                knopka = new Sprite(texstureKnopka[2]);
                break;

            case 3:
                case 4:
                knopka = new Sprite(texstureKnopka[37]);
                break;

            case 5:
                case 6:
                case 7:
                knopka = new Sprite(texstureKnopka[39]);
                break;
        }
    }

    public void knopkaStatistika(int doskaColorVibor) {
        // Same theme grouping, mapped to slots 3, 40 and 42.
        switch (doskaColorVibor) {

            case 1:
            case 2:
                knopka = new Sprite(texstureKnopka[3]);
                break;

            case 3:
            case 4:
                knopka = new Sprite(texstureKnopka[40]);
                break;

            case 5:
            case 6:
            case 7:
                knopka = new Sprite(texstureKnopka[42]);
                break;
        }
    }


    /**
     * This and the methods below each select one fixed slot, regardless of theme.
     */
    public void ugolMenuPic() {
        knopka = new Sprite(texstureKnopka[4]);
    }

    public void strelkaLevoPic() {
        knopka = new Sprite(texstureKnopka[5]);
    }

    public void strelkaPravoPic() {
        knopka = new Sprite(texstureKnopka[6]);
    }



    /**
     * Board previews fill slots 12 to 18 in the same order as the board atlases for themes 1 to 7
     * in GetTexture.loadGame.
     */
    public void doskaSvetlSettingPic() {
        knopka = new Sprite(texstureKnopka[12]);
    }
    public void doskaTemnSettingPic() {
        knopka = new Sprite(texstureKnopka[13]);
    }
    public void doskaMramorSettingPic() {
        knopka = new Sprite(texstureKnopka[14]);
    }
    public void doskaKamenSettingPic() {
        knopka = new Sprite(texstureKnopka[15]);
    }

    public void doskaVodaSettingPic() {
        knopka = new Sprite(texstureKnopka[16]);
    }
    public void doskaSerebroSettingPic() {
        knopka = new Sprite(texstureKnopka[17]);
    }
    public void doskaZolotoSettingPic() {
        knopka = new Sprite(texstureKnopka[18]);
    }


    /**
     * Checker pictures fill slots 19 to 28 as Bel/Cher pairs, one pair per material.
     */
    public void fiskaDerevoBelPic() {
        knopka = new Sprite(texstureKnopka[19]);
    }
    public void fiskaDerevoCherPic() {
        knopka = new Sprite(texstureKnopka[20]);
    }
    public void fiskaKamenBelPic() {
        knopka = new Sprite(texstureKnopka[21]);
    }
    public void fiskaKamenCherPic() {
        knopka = new Sprite(texstureKnopka[22]);
    }
    public void fiskaVodaBelPic() {
        knopka = new Sprite(texstureKnopka[23]);
    }
    public void fiskaVodaCherPic() {
        knopka = new Sprite(texstureKnopka[24]);
    }
    public void fiskaSerebroBelPic() {
        knopka = new Sprite(texstureKnopka[25]);
    }
    public void fiskaSerebroCherPic() {
        knopka = new Sprite(texstureKnopka[26]);
    }
    public void fiskaZolotoBelPic() {
        knopka = new Sprite(texstureKnopka[27]);
    }
    public void fiskaZolotoCherPic() {
        knopka = new Sprite(texstureKnopka[28]);
    }


    public void galockaPic() {
        knopka = new Sprite(texstureKnopka[29]);
    }
    public void plaskaSvetlaja() {
        knopka = new Sprite(texstureKnopka[30]);
    }

    public void knopkaCleanDer() {
        knopka = new Sprite(texstureKnopka[44]);
    }


    /**
     * Accepts only points strictly inside the local bounds, so a touch exactly on an edge misses;
     * the touchable argument is ignored.
     */
    public Actor hit(float x, float y, boolean touchable) {
        return (x > 0 && x < this.getWidth() && y > 0 && y < this.getHeight()) ? this : null;
    }

    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();
        // Multiplies the actor's alpha by the parent's; e.g. 0.5 under a parent at 0.5 draws at
        // 0.25. The batch keeps this color afterwards, so later draws on it inherit the tint
        // unless they set their own.
        batch.setColor(color.r, color.g, color.b, color.a*parentAlpha);
        // Scales and rotates about the actor's origin while filling its width and height.
        batch.draw(knopka, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX(),this.getScaleY(), this.getRotation());
    }
}
