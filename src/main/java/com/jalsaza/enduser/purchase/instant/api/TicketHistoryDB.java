/*
 * Persists one ticket's history row in Realm, keyed by a numeric id, with serial, outcome, a
 * reveal flag, a level and a path. The path, a list of float arrays, is stored as one string
 * through Utils and decoded on every getPath call. Changing a returned list therefore leaves the
 * stored string untouched until setPath is called.
 */
package com.jalsaza.enduser.purchase.instant.api;

import com.jalsaza.enduser.utils.Utils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

public class TicketHistoryDB extends RealmObject {
    /**
     * Holds the name of the serialId field as a string constant.
     */
    public static final String COLUMN_SERIAL_ID="serialId";

    @PrimaryKey
    private long id;
    private String serialId; // ticket serial ID
    private String outcome; // ticket result
    private String path; // float arrays stored as a string via Utils.getStringFromFloatArray
    private boolean reveled; // whether the user has already seen the ticket result
    private int level;

    /**
     * Realm needs this no-argument constructor. It leaves path null, so getPath returns null, and
     * reveled false.
     */
    public  TicketHistoryDB(){
        serialId = "";
        outcome = "";
        level = 0;
    }

    /**
     * Level and reveled keep their defaults of 0 and false here. serialId and outcome are stored
     * exactly as passed, including null.
     */
    public TicketHistoryDB(long id, String serialId, String outcome,ArrayList<float[]> aPath){
        this.id = id;
        this.serialId = serialId;
        this.outcome = outcome;
        path = Utils.getStringFromFloatArray(aPath);

    }

    public long getID(){
        return this.id;
    }
    public void setID(long id){
        this.id = id;
    }

    public String getsSerialId(){
        return this.serialId;
    }
    public void setSerialIds(String serialId){
        this.serialId = serialId;
    }

    public String getOutcome(){
        return this.outcome;
    }

    public void setOutcome(String outcome){
        this.outcome = outcome;
    }

    public ArrayList<float[]> getPath(){
        if(path == null){
            return null;
        }
        return Utils.getFloatArrayFromString(path);
    }
    public void setPath(ArrayList<float[]> path){
        this.path  = Utils.getStringFromFloatArray(path);
    }
    /**
     * After this, getPath returns null instead of decoding.
     */
    public void clearPath(){
        this.path = null;
    }

    public boolean isReveled(){
        return this.reveled;
    }
    public void setReveled(boolean revealed){
        this.reveled = revealed;
    }

    public int getLevel(){
        return this.level;
    }
    public void setLevel(int level){
        this.level = level;
    }

}
