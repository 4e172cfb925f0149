/*
 * Holds one network message as public fields plus a no-argument constructor, so a serializer can
 * create it empty and fill it field by field. The getters and setters only read or write the field
 * of the same name. connect, textNextHod and the two lists have no accessor at all. textConnected,
 * packetsCount and the two Rozigris ints have only a getter, so they can be written only through
 * their public fields.
 */
package sk.dorlefen.narde;

import java.util.ArrayList;

/**
 * The one message between TestClient and the game server, sent by Kryo and copied through
 * jsonbeans; packetName tells what it carries. Both build it with the no-argument constructor.
 */
public class Packet {
    public String packetName;
    public String id;                 // id юзера; в msgRank имя первого в рейтинге
    public String text;
    public String connect;
    public String textVikid;
    public String textConnected;
    public String textNextHod;
    public int packetsCount;          // итоговый счет в msgScoreUser
    /**
     * Unset ints stay 0, so a receiver cannot tell a sent 0 from a field the sender never filled.
     */
    public int kubikOdin;
    public int kubikDva;
    public int kubikOdinRozigris;
    public int kubikDvaRozigris;
    public int naKotoromKvadrateFiska;
    public int kudaHoditFiska;
    public int naKotoromKvadrateFiskaVikid;
    public int numberSmile;
    public boolean poslalNextHod;
    /**
     * Both lists are created with the packet, so a packet built by the constructor never holds
     * null lists unless a field is assigned null later.
     */
    public ArrayList<Integer> arrayBel = new ArrayList<Integer>();
    public ArrayList<Integer> arrayCern = new ArrayList<Integer>();

    /**
     * Kept explicit: with no other constructor declared it is also the default one, and
     * serializers that build objects empty rely on it.
     */
    public Packet() {
    }

    public String getPacketName() {
        return packetName;
    }

    public void setPacketName(String packetName) {
        this.packetName = packetName;
    }

    /**
     * The accessors use a capital ID, so bean introspection names this property "ID", not "id",
     * while the public field stays id.
     */
    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextVikid() {
        return textVikid;
    }

    public void setTextVikid(String textVikid) {
        this.textVikid = textVikid;
    }

    public String getTextConnected() {
        return textConnected;
    }

    public int getPacketsCount() {
        return packetsCount;
    }

    public int getKubikOdin() {
        return kubikOdin;
    }

    public void setKubikOdin(int kubikOdin) {
        this.kubikOdin = kubikOdin;
    }

    public int getKubikDva() {
        return kubikDva;
    }

    public void setKubikDva(int kubikDva) {
        this.kubikDva = kubikDva;
    }

    public int getKubikOdinRozigris() {
        return kubikOdinRozigris;
    }

    public int getKubikDvaRozigris() {
        return kubikDvaRozigris;
    }

    public int getNaKotoromKvadrateFiska() {
        return naKotoromKvadrateFiska;
    }

    public void setNaKotoromKvadrateFiska(int naKotoromKvadrateFiska) {
        this.naKotoromKvadrateFiska = naKotoromKvadrateFiska;
    }

    public int getKudaHoditFiska() {
        return kudaHoditFiska;
    }

    public void setKudaHoditFiska(int kudaHoditFiska) {
        this.kudaHoditFiska = kudaHoditFiska;
    }

    public int getNaKotoromKvadrateFiskaVikid() {
        return naKotoromKvadrateFiskaVikid;
    }

    public void setNaKotoromKvadrateFiskaVikid(int naKotoromKvadrateFiskaVikid) {
        this.naKotoromKvadrateFiskaVikid = naKotoromKvadrateFiskaVikid;
    }

    public int getNumberSmile() {
        return numberSmile;
    }

    public void setNumberSmile(int numberSmile) {
        this.numberSmile = numberSmile;
    }

    /**
     * A boolean getter named with get rather than is; bean introspection accepts both forms.
     */
    public boolean getPoslalNextHod() {
        return poslalNextHod;
    }

    public void setPoslalNextHod(boolean poslalNextHod) {
        this.poslalNextHod = poslalNextHod;
    }
}
