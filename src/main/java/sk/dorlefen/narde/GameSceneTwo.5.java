package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import java.util.ArrayList;

public class GameSceneTwo implements Screen {



    boolean vseFiskiDomaBel;  //для понимания что все фишки белых дошли до дому
    int ostalosHodovkus;  //последний квадрат, до которого можно дойти оставшимися ходами куша
    boolean mozetChoditVikid; //может ли игрок выбрасывать фишки
    float posFiskaX;
    float posFiskaY;
    float tempKvadratPosX;
    float tempKvadratPosY;
    int skolkoFisekNaKvadrate;
    float visotaDlaChodaFiski;
    float distance;
    int skolKvadratovOstalosDlaChodakus;
    boolean kus;
    boolean fiskaInAction;
    int kakojkus;
    int proverka;
    int kvadratKubikOdinProverka,kvadratKubikDvaproverka,kvadratKubikOdinDvaProverka; // номера квадратов для проверки возможных ходов
    int chejChod;  //для понимания чей сейчас ход или хочет бросить кубик или решает вопрос о ходе по результату кубикова
    int VIBORBEL, VIBORCERN, BROSOKBEL;
    long hodKubikOdinDvPat,hodKubikDvaDvPat; // квадраты, с которых фишку выбрасывает ровно один кубик
    float kvadratWidth,kvadratHeight;  // размер одного обычного квадрата
    boolean belPrvijChod;
    float sceneWidth,sceneHeight;
    boolean soundOff;
    boolean kvadratZanatkubikOdin,kvadratZanatkubikDva,kvadratZanatKonec; //занятость квадратов для ходов кубиками
    int fiskaColorVibor,storonaVibor;  //понимание цвета и стороны на которой будет играть игрок
    private Stage stageGame;  //таблица на которой все происходит
    ArrayList<Kvadrat> arrayKvadraty;  //массив ячеек поля
    ArrayList<Fiska> arrayFiski;  //массив всех фишек игры
    ArrayList<VidPodskazka> arrayvVidPodskazka; //массив фишек подсказок хода черных и белых фишек
    VidPodskazka fiskaVid; // фишка с подсказкой
    Fiska fiskaDlaChoda; // фишка, которой ходят
    Kubik kubikDvaSprite; // спрайт костяшки
    Kvadrat tempKvadrat;
    int kubikOdin,kubikDva;
    HodWin hodWin;
    boolean uzePeresliKBel;
    boolean vzalSGolovi;
    long bolsijKubik,mensijKubik,hodKubikBolsij,hodKubikMensij;
    boolean estKudaChodit;
    int kakojKus;
    boolean animRozigrisKubikDva;

    Sound soundKubik;
    Bezier bezier;
    Vector2 [] cp;
    boolean vseSkinul;
    boolean vseFiskiDomaCern;

    public void podskazkaBelVikid() {

        // Target squares are counted in white's numbering: one die, the other die, and both dice
        // together.
        kvadratKubikOdinProverka=fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel+kubikOdin;
        kvadratKubikDvaproverka=fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel+kubikDva;
        kvadratKubikOdinDvaProverka=fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel+kubikDva+kubikOdin;

        if (kubikOdin>=kubikDva){bolsijKubik=kubikOdin;mensijKubik=kubikDva;}
        else {bolsijKubik=kubikDva;mensijKubik=kubikOdin;}

        // проверка не находится ли наша фишка ровно на один кубик от выхода, если так то выбрасываем
        hodKubikOdinDvPat=(long)25-(long)kubikOdin;
        hodKubikDvaDvPat=(long)25-(long)kubikDva;

        if ((fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel==hodKubikOdinDvPat)||(fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel==hodKubikDvaDvPat)){

            // This local hint shadows the field fiskaVid; every hint is also kept in
            // arrayvVidPodskazka.
            VidPodskazka fiskaVid = new VidPodskazka();
            fiskaVid.setZIndex(501);

            if (storonaVibor==2)
            {
                fiskaVid.podskazkaVerch();
                fiskaVid.setPosition(0, sceneHeight - kvadratWidth);
            } else {
                fiskaVid.podskazkaNiz();
                fiskaVid.setPosition(sceneWidth - kvadratWidth, 0);
            }
            stageGame.addActor(fiskaVid);
            arrayvVidPodskazka.add(fiskaVid);

        }

        // выброс меньшим кубиком с перебором, если дальше от дома нет белых фишек
        hodKubikMensij=(long)fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel+mensijKubik;
        fiskaDlaChoda.mozetPojtiNaMensij=true;
        if (hodKubikMensij>(long)25){
            long kvadratFiskiMensij=(long)fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel;
            for (int i = 0; i<arrayFiski.size(); i++) {
                Fiska tempFiskaBelDlaProvEstLiVise = arrayFiski.get(i);
                // Any one white piece behind this one forbids the overshoot, so the flag stays
                // false once cleared.
                if (tempFiskaBelDlaProvEstLiVise.belie&&(tempFiskaBelDlaProvEstLiVise.naKotoromKvadrateFiskaDlaBel<kvadratFiskiMensij)){
                    fiskaDlaChoda.mozetPojtiNaMensij=false;
                }
            }
            if (fiskaDlaChoda.mozetPojtiNaMensij){

                VidPodskazka fiskaVid = new VidPodskazka();
                fiskaVid.setZIndex(501);

                if (storonaVibor==2)
                {
                    fiskaVid.podskazkaVerch();
                    fiskaVid.setPosition(0, sceneHeight - kvadratWidth);

                } else {
                    fiskaVid.podskazkaNiz();
                    fiskaVid.setPosition(sceneWidth - kvadratWidth, 0);

                }
                stageGame.addActor(fiskaVid);
                arrayvVidPodskazka.add(fiskaVid);

            }

        }

        // выброс большим кубиком с перебором, если дальше от дома нет белых фишек
        hodKubikBolsij=(long)fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel+bolsijKubik;
        fiskaDlaChoda.mozetPojtiNaBolsij=true;
        if (hodKubikBolsij>(long)25){
            long kvadratFiskiBolsij=(long)fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel;
            for (int i = 0; i<arrayFiski.size(); i++) {
                Fiska tempFiskaBelDlaProvEstLiVise = arrayFiski.get(i);
                if (tempFiskaBelDlaProvEstLiVise.belie&&(tempFiskaBelDlaProvEstLiVise.naKotoromKvadrateFiskaDlaBel<kvadratFiskiBolsij)){
                    fiskaDlaChoda.mozetPojtiNaBolsij=false;
                }
            }
            if (fiskaDlaChoda.mozetPojtiNaBolsij){

                VidPodskazka fiskaVid = new VidPodskazka();
                fiskaVid.setZIndex(501);

                if (storonaVibor==2)
                {
                    fiskaVid.podskazkaVerch();
                    fiskaVid.setPosition(0, sceneHeight - kvadratWidth);
                } else {
                    fiskaVid.podskazkaNiz();
                    fiskaVid.setPosition(sceneWidth - kvadratWidth, 0);
                }
                stageGame.addActor(fiskaVid);
                arrayvVidPodskazka.add(fiskaVid);

            }

        }


        // With a double roll, stepping goes one die value at a time up to the remaining allowance.
        if(kus){

            // This is the last reachable square, e.g. standing on 5 with 6 squares left gives 11.
            ostalosHodovkus=fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel+skolKvadratovOstalosDlaChodakus;



            // With kakojkus 2 this checks 7, 9 and 11 in turn.
            proverka=fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel+kakojkus;

            while (proverka<=ostalosHodovkus){
                for (int i = 0; i<arrayKvadraty.size(); i++) {
                    Kvadrat tempKvadrat = arrayKvadraty.get(i);


                    if (tempKvadrat.nomerKvadratBel == proverka ) {

                        for (int z = 0; z<arrayFiski.size(); z++) {
                            Fiska tempFiskaBel = arrayFiski.get(z);
                            // The first checked square holding a white piece ends the whole
                            // method, so no later steps get a hint.
                            if (tempFiskaBel.belie&&(tempFiskaBel.naKotoromKvadrateFiskaDlaBel == proverka)){
                                return;
                            }
                        }

                        VidPodskazka fiskaVid = new VidPodskazka();
                        fiskaVid.setZIndex(501);

                        if (storonaVibor==2)
                        {
                            fiskaVid.podskazkaVerch();
                            fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                        } else {
                            fiskaVid.podskazkaNiz();
                            fiskaVid.setPosition(tempKvadrat.getX(), 0);
                        }
                        stageGame.addActor(fiskaVid);
                        arrayvVidPodskazka.add(fiskaVid);

                    }

                }
                proverka=proverka+kakojkus;
            }

        } // конец проверки зайти с куша


        else{  //ход кубиками

            // This fills the three occupancy flags that the checks below rely on.
            proverkaKvadrataNaZanatostDlaBelich();



            for (int i = 0; i<arrayKvadraty.size(); i++) {
                Kvadrat tempKvadrat = arrayKvadraty.get(i);

                if (tempKvadrat.nomerKvadratBel == kvadratKubikOdinProverka && kvadratZanatkubikOdin==false )
                {

                    // This skips a target equal to the piece's own square, which happens when a
                    // die value is 0.
                    if (tempKvadrat.nomerKvadratBel!=fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel){

                        VidPodskazka fiskaVid = new VidPodskazka();
                        fiskaVid.setZIndex(501);

                        if (storonaVibor==2)
                        {
                            fiskaVid.podskazkaVerch();
                            fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                        } else {
                            fiskaVid.podskazkaNiz();
                            fiskaVid.setPosition(tempKvadrat.getX(), 0);
                        }
                        stageGame.addActor(fiskaVid);
                        arrayvVidPodskazka.add(fiskaVid);

                    }



                }

                if (tempKvadrat.nomerKvadratBel == kvadratKubikDvaproverka&&kvadratZanatkubikDva==false )
                {

                    if (tempKvadrat.nomerKvadratBel!=fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel){

                        Gdx.app.log("5 ", "LOG");

                        VidPodskazka fiskaVid = new VidPodskazka();
                        fiskaVid.setZIndex(501);

                        if (storonaVibor==2)
                        {
                            fiskaVid.podskazkaVerch();
                            fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);

                        } else {
                            fiskaVid.podskazkaNiz();
                            fiskaVid.setPosition(tempKvadrat.getX(), 0);

                        }

                        stageGame.addActor(fiskaVid);
                        arrayvVidPodskazka.add(fiskaVid);
                    }


                }



                // ход на сумму обоих кубиков, если хотя бы один промежуточный квадрат свободен

                if (tempKvadrat.nomerKvadratBel == kvadratKubikOdinDvaProverka&&kvadratZanatKonec==false )

                {
                    if (tempKvadrat.nomerKvadratBel!=fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel){

                    // The sum hint is skipped when it coincides with a single-die target, which
                    // avoids a second hint on the same square.
                    if ((tempKvadrat.nomerKvadratBel!=kvadratKubikOdinProverka)&&(tempKvadrat.nomerKvadratBel!=kvadratKubikDvaproverka)){

                        // The move on the sum is shown only if at least one single-die square is
                        // free to pass through.
                        if ((kvadratZanatkubikOdin==false)||(kvadratZanatkubikDva==false))
                        {

                            Gdx.app.log("6 ", "LOG");

                            VidPodskazka fiskaVid = new VidPodskazka();
                            fiskaVid.setZIndex(501);

                            if (storonaVibor==2)
                            {
                                fiskaVid.podskazkaVerch();
                                fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                            } else {
                                fiskaVid.podskazkaNiz();
                                fiskaVid.setPosition(tempKvadrat.getX(), 0);
                            }
                            stageGame.addActor(fiskaVid);
                            arrayvVidPodskazka.add(fiskaVid);

                        }

                    }
                }
                }
            }

            // создание вывода
            if ((fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel+kubikOdin+kubikDva)==25){

            // This hint uses the field tempKvadrat, not the loop variable, so its x comes from
            // whatever square the field last held.
            if ((kvadratZanatkubikOdin==false)||(kvadratZanatkubikDva==false))
                {

                    Gdx.app.log("6 ", "LOG");

                    VidPodskazka fiskaVid = new VidPodskazka();
                    fiskaVid.setZIndex(501);

                    if (storonaVibor==2)
                    {
                        fiskaVid.podskazkaVerch();
                        fiskaVid.setPosition(tempKvadrat.getX(), sceneHeight - kvadratWidth);
                    } else {
                        fiskaVid.podskazkaNiz();
                        fiskaVid.setPosition(tempKvadrat.getX(), 0);
                    }
                    stageGame.addActor(fiskaVid);
                    arrayvVidPodskazka.add(fiskaVid);

                }

            }


        }//конец проверки ходов кубиками



    }


    /**
     * Moves the chosen white piece onto tempKvadrat along a curve, then decides who acts next.
     */
    public  void moveFiskuBel() {

        skolkoFisekNaKvadrate=0;
        visotaDlaChodaFiski=0;

        // Used dice are dimmed: every die on a double roll, and otherwise only the die whose value
        // was set to 0.
        if (kus) {
            prozracnostKusBel();
        } else {
            if (kubikOdin==0){prozracnostKubikOdinBel();}
            if (kubikDva==0){prozracnostKubikDvaBel();}
        }



        // On white's first move, a double of 6, 4 or 3 clears vzalSGolovi. The flag below is
        // cleared for every first move.
        if ((belPrvijChod)&&(kus)) {if ((kakojKus==6)||(kakojKus==4)||(kakojKus==3)){vzalSGolovi=false;belPrvijChod=false;}}
        belPrvijChod=false;



        // The count is taken before the piece's own square is updated, so the moving piece is not
        // counted unless it already stands there.
        for (int i = 0; i<arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);
            if (tempFiskaBel.naKotoromKvadrateFiskaDlaBel == tempKvadrat.nomerKvadratBel) {
                skolkoFisekNaKvadrate++;
            }
        }

        fiskaInAction=true;
        fiskaDlaChoda.setZIndex(300);
        // The stack height is 1-based, one above the pieces already on the square.
        fiskaDlaChoda.zPosition=skolkoFisekNaKvadrate+1;
        fiskaDlaChoda.naKotoromKvadrateFiskaDlaCern=tempKvadrat.nomerKvadratCern;
        fiskaDlaChoda.naKotoromKvadrateFiskaDlaBel=tempKvadrat.nomerKvadratBel;
        tempKvadratPosX=tempKvadrat.getX();
        tempKvadratPosY=tempKvadrat.getY();
        posFiskaX=fiskaDlaChoda.getX();
        posFiskaY=fiskaDlaChoda.getY();


        // Squares below 13 lie on one edge and the rest on the other; side 2 swaps which edge is
        // which.
        if(storonaVibor==2){

            if (tempKvadrat.nomerKvadratBel<13) {



                // The stack step is (kvadratHeight - 1.25*kvadratWidth)/15. For example, a height
                // of 500 and a width of 80 give 400/15 ≈ 26.7 per piece already there.
                visotaDlaChodaFiski=0+kvadratWidth/2+(kvadratHeight-kvadratWidth-kvadratWidth/4)/15*(skolkoFisekNaKvadrate);
            } else {
                visotaDlaChodaFiski=sceneHeight-kvadratWidth*1.5f-(kvadratHeight-kvadratWidth-kvadratWidth/4)/15*(skolkoFisekNaKvadrate);
            }


        } else {

            if (tempKvadrat.nomerKvadratBel<13) {

                visotaDlaChodaFiski=sceneHeight-kvadratWidth*1.5f-(kvadratHeight-kvadratWidth-kvadratWidth/4)/15*(skolkoFisekNaKvadrate);
            } else {
                visotaDlaChodaFiski=0+kvadratWidth/2+(kvadratHeight-kvadratWidth-kvadratWidth/4)/15*(skolkoFisekNaKvadrate);
            }
        }

        distance = tempKvadratPosX-posFiskaX;

        // This is a quadratic curve whose middle control point lifts the piece to kvadratHeight
        // halfway across, so it arcs over the stacks.
        cp = new Vector2[] {
                new Vector2(posFiskaX,posFiskaY),
                new Vector2(posFiskaX+(distance/2), kvadratHeight),
                new Vector2(tempKvadratPosX,visotaDlaChodaFiski),
        };

        bezier.set(cp);



        // The 0.7 s duration matches the dice and turn delays used elsewhere.
        MoveAlongAction action1 = MoveAlongAction.obtain(bezier, 0.7f);


        // This runs once, after the move ends. fiskaInAction stays true until then.
        Action  completeAction = new Action() {
            public boolean act(float delta) {

                fiskaInAction=false;
                fiskaDlaChoda.zPosition=skolkoFisekNaKvadrate+1;


                // The home check runs only until it first succeeds, because after that
                // vseFiskiDomaBel stays true.
                if (vseFiskiDomaBel==false){vseFiskiDomaProverkaBel(); }

                if (vseFiskiDomaBel==false) {

                    if (kus==false) {

                        proverkaBelMogutHoditPoslePervogoChoda();


                        // White keeps the turn only if some move exists and dice remain; otherwise
                        // black throws.
                        if ((estKudaChodit)&&((kubikOdin+kubikDva)>0)) {chejChod=VIBORBEL;}
                        else{brosokCern();
                            }  }



                    if (kus==true) {
                        proverkaBelMogutHodit();

                        // With a double roll, the remaining square allowance takes the place of
                        // the dice sum.
                        if ((estKudaChodit)&&(skolKvadratovOstalosDlaChodakus>0)) {chejChod=VIBORBEL;

                          }
                        else{brosokCern();
                        }

                    }




                }


                if (vseFiskiDomaBel==true) {


                    // Once everything is home, bear-off moves decide whether white continues.
                    proverkaMogutHoditVikidBel();




                    if (kus==false) {
                    if ((mozetChoditVikid)&&((kubikOdin+kubikDva)>0)) {chejChod=VIBORBEL;

                    }
                    else{brosokCern(); }  }

                    if (kus==true) {

                        if ((mozetChoditVikid)&&(skolKvadratovOstalosDlaChodakus>0)) {chejChod=VIBORBEL;

                        }
                        else{brosokCern();
                     }
                    }
                }


                // Returning true finishes the action, so the sequence does not call it again.
                return true;
            }
        };

        SequenceAction sequenceAction = Actions.sequence(action1, completeAction);
        fiskaDlaChoda.addAction(sequenceAction);




    }

    /**
     * White pieces at stack height 14 are freed for play, allowing a second piece to leave the
     * head.
     */
    public  void vtorajaSGoloviBel() {

        for (int i = 0; i < arrayFiski.size(); i++) {
            Fiska tempFiskaBel = arrayFiski.get(i);
            if ((tempFiskaBel.belie) && (tempFiskaBel.zPosition == 14)) {tempFiskaBel.vIgre=true;}
        }

    }

    /**
     * This rolls the second die for deciding who starts. It flies in from the right edge, off
     * screen, to the board middle.
     */
    public  void rozigrisBel(){

        hodWin.remove();
        kubikDvaSprite = new Kubik();
        kubikDvaSprite.setZIndex(500);
        kubikDvaSprite.setPosition(sceneWidth+kvadratWidth, sceneHeight/2);
        animRozigrisKubikDva=true;
        // Values outside 1–6 leave the sprite without a face.
        switch (kubikDva) {

            case 1:
                kubikDvaSprite.kubikO();

                break;
            case 2:
                kubikDvaSprite.kubikD();
                break;
            case 3:
                kubikDvaSprite.kubikT();
                break;
            case 4:
                kubikDvaSprite.kubikC();
                break;
            case 5:
                kubikDvaSprite.kubikP();
                break;
            case 6:
                kubikDvaSprite.kubikS();
                break;

        }
        stageGame.addActor(kubikDvaSprite);
        // The die starts almost invisible and is shown at full size only when it lands.
        kubikDvaSprite.setScale(0.001f);



        if(soundOff==false){soundKubik.play();}

        kubikDvaSprite.addAction(Actions.sequence(Actions.moveTo(kvadratWidth*12, sceneHeight/2, 0.7f), Actions.run(new Runnable() {
            @Override
            public void run() {
                animRozigrisKubikDva=false;
                kubikDvaSprite.setScale(1f);

                if(soundOff==false){soundKubik.stop();}

                // A tie goes to white; black starts only when kubikOdin is strictly greater.
                if (kubikOdin>kubikDva) {brosokCern();} else {brosokBel();}

            }
        })));



    }

    public  void brosokBel(){

        // uzePeresliKBel keeps the turn from being handed to white twice. Nothing happens once
        // vseSkinul is set.
        if ((uzePeresliKBel==false)&&(vseSkinul==false)){
            uzePeresliKBel=true;

            // The switch is delayed by 0.7 s so the previous animation can finish first.
            stageGame.addAction(Actions.sequence(Actions.delay(0.7f),Actions.run(new Runnable() {
                @Override
                public void run() {

                    chejChod=BROSOKBEL;
                    hodWin.setPosition(kvadratWidth*11-kvadratWidth, sceneHeight/2-kvadratWidth);


                    // Both colour choices show the same prompt.
                    if (fiskaColorVibor==2) {

                        hodWin.hodBel();


                    } else {

                        hodWin.hodBel();

                    }

                    stageGame.addActor(hodWin);

                }
            })));

        }

    }

    /**
     * After black's throw, black keeps the turn if a move exists; otherwise the turn passes to
     * white.
     */
    public  void posleBroskaCern(){



        // Black's home check also stops being rerun once it is true.
        if (vseFiskiDomaCern==false) {vseFiskiDomaProverkaCern(); }

        if (vseFiskiDomaCern==true) {

            proverkaMogutHoditVikidCern();

            if (mozetChoditVikid) {chejChod=VIBORCERN;

            } else{brosokBel(); }
        }

        else{

            proverkaCernMogutHodit();

            if (estKudaChodit) {chejChod=VIBORCERN;

                }
            else{brosokBel(); }

        }

    }



}
