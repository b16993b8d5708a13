package com.jalsaza.enduser.rapid;

import com.jalsaza.enduser.VegasGames;

import java.util.ArrayList;

/**
 * One played ticket: serial id, outcome, reveal flag, game level and the recorded scratch paths as
 * float arrays.
 */
public class TicketHistory {
 
	
	 public static final String COLUMN_SERIAL_ID = "serialId";
	 private String serialId;
	 private String outcome;
	 private boolean reveled;
	 private VegasGames gameLevel;
	 
	
	private ArrayList<float[]> path;
	
	/**
	 * Starts with empty strings, while path and game level stay null.
	 */
	public TicketHistory(){
		serialId = "";
		outcome = "";
	}
	
	/**
	 * The paths list is stored as given, not copied.
	 */
	public TicketHistory(String serialId , String  outcom , ArrayList<float[]> paths ,VegasGames gameLevel){
		setSerialIds(serialId);
		setOutcome(outcom);
		setPath(paths);
		 this.gameLevel = gameLevel;
	}
	/**
	 * @return the serialId
	 */
	public String getsSerialId() {
		return serialId;
	}
	/**
	 * @param serialId the serialId to set
	 */
	public void setSerialIds(String serialId) {
		this.serialId = serialId;
	}
	/**
	 * @return the outcome
	 */
	public String getOutcome() {
		return outcome;
	}
	/**
	 * @param outcome the outcome to set
	 */
	public void setOutcome(String outcome) {
		this.outcome = outcome;
	}
	/**
	 * @return the path
	 */
	public ArrayList<float[]> getPath() {
		return path;
	}
	/**
	 * @param path the path to set
	 */
	public void setPath(ArrayList<float[]> path) {
		this.path = path;
	}
	/**
	 * @return the reveled
	 */
	public boolean isReveled() {
		return reveled;
	}
	/**
	 * @param revealed the reveled to set
	 */
	
	public void setReveled(boolean revealed) {
		this.reveled = revealed;
	}

	public VegasGames getGameLevel() {
		return gameLevel;
	}

	public void setGameLevel(VegasGames gameLevel) {
		this.gameLevel = gameLevel;
	}
}
