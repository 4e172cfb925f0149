/*
 * Loads the game's texture atlases through a libGDX AssetManager and publishes them in static
 * fields, so any screen or actor can read them without holding the loader instance. loadMenu fills
 * the four menu atlases. loadGame reads the saved board-theme number and fills the shared game
 * atlases plus the board, checker and pattern atlases for that theme. loadGameTwo fills a fixed
 * subset using the first wooden theme. Each loader queues assets, blocks in finishLoading, then
 * copies each asset out of the manager, so a load method must run before any code reads the fields
 * it sets.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class GetTexture {


    /**
     * Static, so the atlases are shared by every GetTexture instance: a new instance sees whatever
     * the last loader call on any instance stored, and a field stays null until some load method
     * sets it.
     */
    public static TextureAtlas atlasHodWin;
    public static Texture textureKvadrat;
    public static TextureAtlas atlasKubiki;
    public static TextureAtlas atlasMenu;
    public static TextureAtlas atlasRamka;
    public static TextureAtlas atlasSmile;
    public static TextureAtlas atlasFiski;
    public static TextureAtlas atlasUzoryTemn;
    public static TextureAtlas atlasDoskaNew;
    public static TextureAtlas atlasVidilenie;
    public static TextureAtlas atlasKubkiSetO;
    public static TextureAtlas atlasAvatar;
    public static TextureAtlas atlasKnopkiMenu;
    public static TextureAtlas atlasKubikiAnim;
    public static TextureAtlas atlasUzoryCenter;


    /**
     * Each instance owns its own manager; the static fields keep references to assets held by
     * whichever manager loaded them.
     */
    AssetManager manager = new AssetManager();


    /**
     * Opened in the constructor from the "MyData" store; only loadGame reads it.
     */
    Preferences prefs;


    /**
     * Board theme number, handled as 1 to 7 by the switches in loadGame.
     */
    int doskaColorVibor;


    public GetTexture() {


        prefs = Gdx.app.getPreferences("MyData");

    }

    public void loadMenu() {

        manager.load("kubkiSet.pack", TextureAtlas.class);
        manager.load("mainMenu.pack", TextureAtlas.class);
        manager.load("kubikiAnim.pack", TextureAtlas.class);
        manager.load("avatars.pack", TextureAtlas.class);

        // Blocks until every queued asset is loaded, so the get calls below find each path in the
        // manager.
        manager.finishLoading();

        atlasKubkiSetO = manager.get("kubkiSet.pack", TextureAtlas.class);
        atlasKnopkiMenu = manager.get("mainMenu.pack", TextureAtlas.class);
        atlasKubikiAnim = manager.get("kubikiAnim.pack", TextureAtlas.class);
        atlasAvatar = manager.get("avatars.pack", TextureAtlas.class);

    }

    public void loadGame() {


        // Falls back to 1, the light wooden board set, when no value has been saved.
        doskaColorVibor = prefs.getInteger("doskaColorVibor", 1);


        manager.load("hodWinNew.pack", TextureAtlas.class);
        manager.load("kvadratPic.png", Texture.class);
        manager.load("kubiki.pack", TextureAtlas.class);
        manager.load("menu.pack", TextureAtlas.class);
        manager.load("ramkaTime.pack", TextureAtlas.class);
        manager.load("smile.pack", TextureAtlas.class);

        // Queues only this theme's own atlases. The second switch must request exactly these paths
        // for the same case, because AssetManager.get throws for a path that was never loaded. A
        // value outside 1 to 7 queues nothing here and leaves the theme fields holding whatever an
        // earlier call stored.
        switch (doskaColorVibor) {

            case 1:
                manager.load("uzoryTemn.pack", TextureAtlas.class);
                manager.load("fiskiDerevo.pack", TextureAtlas.class);
                manager.load("doskaDerevoSvetl.pack", TextureAtlas.class);
                break;

            case 2:
                manager.load("uzoryTemn.pack", TextureAtlas.class);
                manager.load("fiskiDerevo.pack", TextureAtlas.class);
                manager.load("doskaDerevoTemn.pack", TextureAtlas.class);
                break;

            // Theme 3 loads no pattern atlas, so atlasUzoryTemn and atlasUzoryCenter keep their
            // previous values, or stay null if nothing set them.
            case 3:
                manager.load("fiskiKamen.pack", TextureAtlas.class);
                manager.load("doskaMramor.pack", TextureAtlas.class);
                break;

            case 4:
                manager.load("fiskiKamen.pack", TextureAtlas.class);
                manager.load("doskaKamen.pack", TextureAtlas.class);
                manager.load("uzoryCenter.pack", TextureAtlas.class);
                break;
            case 5:
                manager.load("fiskiVoda.pack", TextureAtlas.class);
                manager.load("doskaVoda.pack", TextureAtlas.class);
                manager.load("uzoryCenter.pack", TextureAtlas.class);
                break;
            // Themes 6 and 7 queue both pattern sets; the second switch stores uzoryCern.pack in
            // atlasUzoryTemn, so readers of that field get uzoryCern.pack rather than
            // uzoryTemn.pack for these themes.
            case 6:
                manager.load("fiskiSerebro.pack", TextureAtlas.class);
                manager.load("doskaSerebro.pack", TextureAtlas.class);
                manager.load("uzoryCenter.pack", TextureAtlas.class);
                manager.load("uzoryCern.pack", TextureAtlas.class);
                break;

            case 7:
                manager.load("fiskiZoloto.pack", TextureAtlas.class);
                manager.load("doskaZoloto.pack", TextureAtlas.class);
                manager.load("uzoryCenter.pack", TextureAtlas.class);
                manager.load("uzoryCern.pack", TextureAtlas.class);
                break;
        }

        // Queued for every theme, after the theme-specific atlases.
        manager.load("vidilenie.pack", TextureAtlas.class);

        manager.finishLoading();

        atlasHodWin = manager.get("hodWinNew.pack", TextureAtlas.class);
        textureKvadrat = manager.get("kvadratPic.png", Texture.class);
        atlasKubiki = manager.get("kubiki.pack", TextureAtlas.class);
        atlasMenu = manager.get("menu.pack", TextureAtlas.class);
        atlasRamka = manager.get("ramkaTime.pack", TextureAtlas.class);
        atlasSmile = manager.get("smile.pack", TextureAtlas.class);

        // Mirrors the first switch case by case. For example, theme 4 sets atlasFiski,
        // atlasDoskaNew and atlasUzoryCenter from the three paths queued for it above.
        switch (doskaColorVibor) {

            case 1:
                atlasUzoryTemn = manager.get("uzoryTemn.pack", TextureAtlas.class);
                atlasFiski = manager.get("fiskiDerevo.pack", TextureAtlas.class);
                atlasDoskaNew = manager.get("doskaDerevoSvetl.pack", TextureAtlas.class);
                break;

            case 2:
                atlasUzoryTemn = manager.get("uzoryTemn.pack", TextureAtlas.class);
                atlasFiski = manager.get("fiskiDerevo.pack", TextureAtlas.class);
                atlasDoskaNew = manager.get("doskaDerevoTemn.pack", TextureAtlas.class);
                break;

            case 3:
                atlasFiski = manager.get("fiskiKamen.pack", TextureAtlas.class);
                atlasDoskaNew = manager.get("doskaMramor.pack", TextureAtlas.class);
                break;

            case 4:
                atlasFiski = manager.get("fiskiKamen.pack", TextureAtlas.class);
                atlasDoskaNew = manager.get("doskaKamen.pack", TextureAtlas.class);
                atlasUzoryCenter = manager.get("uzoryCenter.pack", TextureAtlas.class);
                break;
            case 5:
                atlasFiski = manager.get("fiskiVoda.pack", TextureAtlas.class);
                atlasDoskaNew = manager.get("doskaVoda.pack", TextureAtlas.class);
                atlasUzoryCenter = manager.get("uzoryCenter.pack", TextureAtlas.class);
                break;
            case 6:
                atlasUzoryTemn = manager.get("uzoryCern.pack", TextureAtlas.class);
                atlasFiski = manager.get("fiskiSerebro.pack", TextureAtlas.class);
                atlasDoskaNew = manager.get("doskaSerebro.pack", TextureAtlas.class);
                atlasUzoryCenter = manager.get("uzoryCenter.pack", TextureAtlas.class);
                break;

            case 7:
                atlasUzoryTemn = manager.get("uzoryCern.pack", TextureAtlas.class);
                atlasFiski = manager.get("fiskiZoloto.pack", TextureAtlas.class);
                atlasDoskaNew = manager.get("doskaZoloto.pack", TextureAtlas.class);
                atlasUzoryCenter = manager.get("uzoryCenter.pack", TextureAtlas.class);
                break;

        }

        atlasVidilenie = manager.get("vidilenie.pack", TextureAtlas.class);

    }

    /**
     * Loads the same board, checker and pattern atlases as theme 1 without reading preferences. It
     * skips ramkaTime.pack and smile.pack, so atlasRamka and atlasSmile keep any earlier values.
     */
    public void loadGameTwo() {

        manager.load("hodWinNew.pack", TextureAtlas.class);
        manager.load("kvadratPic.png", Texture.class);
        manager.load("kubiki.pack", TextureAtlas.class);
        manager.load("menu.pack", TextureAtlas.class);


        manager.load("uzoryTemn.pack", TextureAtlas.class);
        manager.load("fiskiDerevo.pack", TextureAtlas.class);
        manager.load("doskaDerevoSvetl.pack", TextureAtlas.class);


        manager.load("vidilenie.pack", TextureAtlas.class);

        manager.finishLoading();

        atlasHodWin = manager.get("hodWinNew.pack", TextureAtlas.class);
        textureKvadrat = manager.get("kvadratPic.png", Texture.class);
        atlasKubiki = manager.get("kubiki.pack", TextureAtlas.class);
        atlasMenu = manager.get("menu.pack", TextureAtlas.class);

        atlasUzoryTemn = manager.get("uzoryTemn.pack", TextureAtlas.class);
        atlasFiski = manager.get("fiskiDerevo.pack", TextureAtlas.class);
        atlasDoskaNew = manager.get("doskaDerevoSvetl.pack", TextureAtlas.class);


        atlasVidilenie = manager.get("vidilenie.pack", TextureAtlas.class);

    }


}
