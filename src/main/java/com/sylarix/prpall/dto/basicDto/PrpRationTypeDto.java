/*
 * Holds six independent int values, all starting at zero, each with a plain getter and setter and
 * no checks or links between them.
 */
package com.sylarix.prpall.dto.basicDto;

public class PrpRationTypeDto {
	private int JXAKB = 0;
	private int LCTXA = 0;
	private int LCTXB = 0;
	private int XZWYA = 0;
	private int RGAIA = 0;
	private int Error = 0;
	
	public int getJXAKB() {
		return JXAKB;
	}
	/**
	 * The parameter differs from the field only in letter case, so the bare assignment writes the
	 * field without needing this.
	 */
	public void setJXAKB(int jXAKB) {
		JXAKB = jXAKB;
	}
	public int getLCTXA() {
		return LCTXA;
	}
	public void setLCTXA(int lCTXA) {
		LCTXA = lCTXA;
	}
	public int getLCTXB() {
		return LCTXB;
	}
	public void setLCTXB(int lCTXB) {
		LCTXB = lCTXB;
	}
	public int getXZWYA() {
		return XZWYA;
	}
	public void setXZWYA(int xZWYA) {
		XZWYA = xZWYA;
	}
	public int getRGAIA() {
		return RGAIA;
	}
	public void setRGAIA(int rGAIA) {
		RGAIA = rGAIA;
	}
	public int getError() {
		return Error;
	}
	public void setError(int error) {
		Error = error;
	}
	
}
