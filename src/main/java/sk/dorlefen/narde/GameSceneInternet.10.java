package sk.dorlefen.narde;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;
import java.util.ArrayList;

public class GameSceneInternet implements Screen {

    final MyGame game;
    float kvadratHeight;
    float kvadratWidth;
    float sceneHeight;
    int nomerKvadrat;
    int nomerKvadrataCiklNizCern;    //нумерация для квадратов при поиске
    
    int nomerKvadrataCiklNizBel;    //нумерация для квадратов при поиске
    int nomerKvadrataCiklVerchCern;
    int nomerKvadrataCiklVerchBel;
    int doskaColorVibor;    //выбираем цвет доски (внешний вид)

    Kvadrat kvadratNiz;
    Kvadrat kvadratVerch;
    DoskaNew doskaNew; //Background
    private Stage stageGame;
    UzoryCenter uzoryCenter;
    UzoryTemn uzoryTemn;
    ArrayList<Kvadrat> arrayKvadraty; //массив для хранеия конечной позиции фишек
    TestClient testClient;

    public void sozdaemUzoryCenterZoloto()
    {        
        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrZolotoLevoPic();
        // Both halves of the central pattern sit kvadratWidth * 2 below the vertical middle of the
        // scene, at columns 2 and 9, one on each side of the middle border at column 7.
        uzoryCenter.setPosition(kvadratWidth * 2, sceneHeight/2 - kvadratWidth * 2);
        stageGame.addActor(uzoryCenter);
        uzoryCenter = new UzoryCenter();
        uzoryCenter.uzorCentrZolotoPravoPic();
        uzoryCenter.setPosition(kvadratWidth * 9, sceneHeight/2 - kvadratWidth * 2);
        stageGame.addActor(uzoryCenter);
    }

    /**
     * Adds one dark pattern per column except columns 0 and 7, top and bottom. The O/D/T/C/P/S
     * variants repeat in the same order on both halves.
     */
    public void sozdaemUzoryTemn()
    {
        //низ
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnO();
        uzoryTemn.setPosition(kvadratWidth, 0);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnD();
        uzoryTemn.setPosition(kvadratWidth * 2, 0);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnT();
        uzoryTemn.setPosition(kvadratWidth * 3, 0);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnC();
        uzoryTemn.setPosition(kvadratWidth * 4, 0);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnP();
        uzoryTemn.setPosition(kvadratWidth * 5, 0);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnS();
        uzoryTemn.setPosition(kvadratWidth * 6, 0);
        stageGame.addActor(uzoryTemn);
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnO();
        uzoryTemn.setPosition(kvadratWidth * 8, 0);
        stageGame.addActor(uzoryTemn);
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnD();
        uzoryTemn.setPosition(kvadratWidth * 9, 0);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnT();
        uzoryTemn.setPosition(kvadratWidth * 10, 0);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnC();
        uzoryTemn.setPosition(kvadratWidth * 11, 0);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnP();
        uzoryTemn.setPosition(kvadratWidth * 12, 0);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryNizTemnS();
        uzoryTemn.setPosition(kvadratWidth * 13, 0);
        stageGame.addActor(uzoryTemn);        
        //верх
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnO();
        uzoryTemn.setPosition(kvadratWidth, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnD();
        uzoryTemn.setPosition(kvadratWidth * 2, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnT();
        uzoryTemn.setPosition(kvadratWidth * 3, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnC();
        uzoryTemn.setPosition(kvadratWidth * 4, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnP();
        uzoryTemn.setPosition(kvadratWidth * 5, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnS();
        uzoryTemn.setPosition(kvadratWidth * 6, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnO();
        uzoryTemn.setPosition(kvadratWidth * 8, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnD();
        uzoryTemn.setPosition(kvadratWidth * 9, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnT();
        uzoryTemn.setPosition(kvadratWidth * 10, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnC();
        uzoryTemn.setPosition(kvadratWidth * 11, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnP();
        uzoryTemn.setPosition(kvadratWidth * 12, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);        
        uzoryTemn = new UzoryTemn();
        uzoryTemn.uzoryVerchTemnS();
        uzoryTemn.setPosition(kvadratWidth * 13, sceneHeight - kvadratHeight);
        stageGame.addActor(uzoryTemn);
    }

    public void sozdaemDosku()
    {
        //доска        
        doskaNew = new DoskaNew();
        doskaNew.doska();
        doskaNew.setPosition(0, 0);
        stageGame.addActor(doskaNew);
        doskaNew = new DoskaNew();
        doskaNew.bortLevo();
        doskaNew.setPosition(0, 0);
        stageGame.addActor(doskaNew);
        doskaNew = new DoskaNew();
        doskaNew.bortSeredina();
        doskaNew.setPosition(kvadratWidth * 7, 0);
        stageGame.addActor(doskaNew);
        doskaNew = new DoskaNew();
        doskaNew.bortPravo();
        doskaNew.setPosition(kvadratWidth * 14, 0);
        stageGame.addActor(doskaNew);
        //тип доски
        switch(doskaColorVibor)
        {            
            case 1:                                 
                sozdaemUzoryTemn();
                break;
            case 2:
                sozdaemUzoryTemn();
                break;
            case 4:
                sozdaemUzoryCenterKamen();
                break;
            case 5:                
                sozdaemUzoryCenterVoda();
                break;
            case 6:
                sozdaemUzoryCenterSerebro();
                sozdaemUzoryTemn();
                break;
            case 7:                
                sozdaemUzoryCenterZoloto();
                sozdaemUzoryTemn();
                break;
        }
        
        // Column 0 and column 7 are the side and middle borders, so they get no point shapes. That
        // leaves 12 columns per row, matching the 12 numbered squares per row.
        for(int i=0;i<14;i++) 
        {
        if(i!=0 && i!=7)//убираем проигрышные пустые квадраты
        {
            doskaNew = new DoskaNew();
            doskaNew.setPosition(kvadratWidth * i, 0);
            doskaNew.domikNiz();
            stageGame.addActor(doskaNew);
            doskaNew = new DoskaNew();
            doskaNew.domikVerch();
            // The top row is placed at sceneHeight minus kvadratWidth, not kvadratHeight, so it
            // lines up with the top only if the point shapes are kvadratWidth tall.
            doskaNew.setPosition(kvadratWidth * i, sceneHeight - kvadratWidth);
            stageGame.addActor(doskaNew);
        }
        }
        //BorderNiz
        doskaNew = new DoskaNew();
        doskaNew.bortNiz();
        doskaNew.setPosition(kvadratWidth, 0);
        stageGame.addActor(doskaNew);
        doskaNew = new DoskaNew();
        doskaNew.bortNiz();
        doskaNew.setPosition(kvadratWidth * 8, 0);
        stageGame.addActor(doskaNew);
        //BorderVerh        
        doskaNew = new DoskaNew();
        doskaNew.bortVerch();
        doskaNew.setPosition(kvadratWidth, sceneHeight - kvadratWidth);
        stageGame.addActor(doskaNew);
        doskaNew = new DoskaNew();
        doskaNew.bortVerch();
        doskaNew.setPosition(kvadratWidth * 8, sceneHeight - kvadratWidth);
        stageGame.addActor(doskaNew);
    }
    public void sozdaemKvadratySprava()
    {        
        // Numbering mirrors sozdaemKvadratySleva: here black counts up from 13 along the bottom
        // row and white from 1, so each Kvadrat carries its index for both colours at once.
        nomerKvadrataCiklNizCern = 13;  //итоговый (идентификационный) номер квадрата для поиска позиции фишек как должно быть
        nomerKvadrataCiklNizBel = 1;
        nomerKvadrataCiklVerchCern = 12;
        nomerKvadrataCiklVerchBel = 24;        
        nomerKvadrat = 1;  
        // Runs 15 columns, 0 to 14. Columns 7 and 14 get no numbered squares, column 0 gets only a
        // top square and column 14 only a bottom one, so arrayKvadraty ends with 12 bottom, 12 top
        // and 2 edge squares, 26 in all.
        for(int i=0;i<15;i++) 
        {
            // Columns 1 to 6 and 8 to 13 give 12 numbered pairs. Numbers move in opposite
            // directions on the two rows, so the bottom run 13..24 meets the top run 12..1 and
            // black's count goes around the board without a gap.
            if (i!=0 && i!=7 && i!=14)//убираем проигрышные пустые квадраты
            {
                kvadratNiz = new Kvadrat();
                kvadratNiz.setPosition(kvadratWidth*i, 0);
                kvadratNiz.setName("kvadratNiz"+nomerKvadrat);
                kvadratNiz.nomerKvadratCern = nomerKvadrataCiklNizCern;
                kvadratNiz.nomerKvadratBel = nomerKvadrataCiklNizBel;
                arrayKvadraty.add(kvadratNiz);
                stageGame.addActor(kvadratNiz);
                // Counters advance only on numbered columns, so skipping column 7 leaves no hole
                // in the sequence: column 6 gets 18 and column 8 gets 19 for black on the bottom
                // row.
                nomerKvadrataCiklNizCern++;//присваиваем следующие значения
                nomerKvadrataCiklNizBel++;
                kvadratVerch = new Kvadrat();
                kvadratVerch.setPosition(kvadratWidth*i, kvadratHeight+0);
                kvadratVerch.setName("kvadratVerch"+nomerKvadrat);
                kvadratVerch.nomerKvadratCern = nomerKvadrataCiklVerchCern;
                kvadratVerch.nomerKvadratBel = nomerKvadrataCiklVerchBel;
                arrayKvadraty.add(kvadratVerch);
                stageGame.addActor(kvadratVerch);
                nomerKvadrataCiklVerchCern--;//присваиваем следующие значения
                nomerKvadrataCiklVerchBel--;
                nomerKvadrat++;
            }
        // The bottom square at column 14 uses 100 for black and 0 for white, the reverse of the
        // top square at column 0. Any code that looks up squares by these numbers depends on that
        // pairing.
        if(i==14)
            {                          
                kvadratNiz = new Kvadrat();
                kvadratNiz.setPosition(kvadratWidth*i, 0);
                kvadratNiz.setName("kvadratVikid");
                // Added to arrayKvadraty before its numbers are set. This is harmless, since the
                // list holds the same object that is set on the next lines.
                arrayKvadraty.add(kvadratNiz);
                kvadratNiz.nomerKvadratCern = 100;
                kvadratNiz.nomerKvadratBel = 0;
                stageGame.addActor(kvadratNiz);
                // Raises nomerKvadrat even though this square's name does not use it, so the names
                // of later squares depend on this branch's order in the loop.
                nomerKvadrat++;               
            }
        if(i==0)
        {
            kvadratVerch = new Kvadrat();
            kvadratVerch.setPosition(kvadratWidth * i, kvadratHeight + 0);
            // Named "kvadratVerch1" by a fixed literal, the same as the first numbered top square
            // created at column 1, so the two cannot be told apart by name.
            kvadratVerch.setName("kvadratVerch" + 1);
            arrayKvadraty.add(kvadratVerch);
            kvadratVerch.nomerKvadratCern = 0;
            kvadratVerch.nomerKvadratBel = 100;
            stageGame.addActor(kvadratVerch);
            nomerKvadrat++;
        }
        }        
    }
    public void sozdaemKvadratySleva()
    {        
        // Mirror of sozdaemKvadratySprava with black and white numbering swapped: black counts
        // 1..12 along the bottom and 24..13 along the top, and the 0/100 edge squares move to the
        // opposite corners.
        nomerKvadrataCiklNizCern = 1; //итоговый (идентификационный) номер квадрата для поиска позиции фишек как должно быть
        nomerKvadrataCiklNizBel = 13;
        nomerKvadrataCiklVerchCern = 24;
        nomerKvadrataCiklVerchBel = 12;        
        nomerKvadrat = 1;  
        for(int i=0;i<15;i++) 
        {
            if (i!=0 && i!=7 && i!=14)//убираем проигрышные пустые квадраты
            {
                kvadratNiz = new Kvadrat();
                kvadratNiz.setPosition(kvadratWidth * i, 0);
                kvadratNiz.setName("kvadratNiz" + nomerKvadrat);
                kvadratNiz.nomerKvadratCern = nomerKvadrataCiklNizCern;
                kvadratNiz.nomerKvadratBel = nomerKvadrataCiklNizBel;
                arrayKvadraty.add(kvadratNiz);
                stageGame.addActor(kvadratNiz);
                nomerKvadrataCiklNizCern++;//присваиваем следующие значения
                nomerKvadrataCiklNizBel++;
                kvadratVerch = new Kvadrat();
                kvadratVerch.setPosition(kvadratWidth * i, kvadratHeight + 0);
                kvadratVerch.setName("kvadratVerch" + nomerKvadrat);
                kvadratVerch.nomerKvadratCern = nomerKvadrataCiklVerchCern;
                kvadratVerch.nomerKvadratBel = nomerKvadrataCiklVerchBel;
                arrayKvadraty.add(kvadratVerch);
                stageGame.addActor(kvadratVerch);
                nomerKvadrataCiklVerchCern--;//присваиваем следующие значения
                nomerKvadrataCiklVerchBel--;
                nomerKvadrat++;
            }
        if(i==14)
            {                 
                kvadratNiz = new Kvadrat();
                kvadratNiz.setPosition(kvadratWidth * i, 0);
                // At i == 14, nomerKvadrat is 14 here, because column 0 and the twelve numbered
                // columns each raised it once. The square is therefore named "kvadratNiz14".
                kvadratNiz.setName("kvadratNiz"+nomerKvadrat);
                kvadratNiz.nomerKvadratCern = 0;
                kvadratNiz.nomerKvadratBel = 100;
                arrayKvadraty.add(kvadratNiz);
                stageGame.addActor(kvadratNiz);
                nomerKvadrat++;               
            }
        if(i==0)
        {
            kvadratVerch = new Kvadrat();
            kvadratVerch.setPosition(kvadratWidth * i, kvadratHeight + 0);
            kvadratVerch.setName("kvadratVikid");
            kvadratVerch.nomerKvadratCern = 100;
            kvadratVerch.nomerKvadratBel = 0;
            arrayKvadraty.add(kvadratVerch);
            stageGame.addActor(kvadratVerch);
            nomerKvadrat++;
        }
        }
        
    }
    @Override
    public void show() {

    }

     @Override
    public void resize(int width, int height) {
        // Passing true re-centres the camera on every resize, so the stage keeps its origin at the
        // bottom left, where all actors are placed.
        stageGame.getViewport().update(width, height, true);
    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() 
    {        
        // Reorders the pieces again when the app comes back to the foreground.
        poradokFiski();      
    }
    
    @Override
    public void dispose() {
        // Tells the other side this player left before the client stops, because once stop() has
        // run nothing more can be sent.
        Packet msgLeft = new Packet();
        msgLeft.setPacketName("msgLeft");
        sendTCP(msgLeft);
        testClient.client.stop();
    }

    public void showAd()
    {
        game.showVideoAd();
    }
}
