/*
 * Splits one list of engage records into five groups by the first letter of each record's clause
 * code. Each constructor takes one of three record types (Tengage, Cengage or Pengage), stores it,
 * and runs parse at once. Codes starting with T, L, K or F go to the bucket of that letter. Any
 * other code goes to S, and an empty code goes to T. Callers read the result through the getters
 * for the type they passed in; the buckets of the other two types stay empty.
 */
package com.sylarix.prpall.ui;

import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.pg.BLPrpPengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTengage;

/**
 *  特约分离
 */
public class UIEngageSeparator {
     
    /**
     * Only the source given to a constructor is set; the other two sources stay null, so parse
     * reads just that one.
     */
    private BLPrpTengage blPrpTengage = null;
    /**
     * All fifteen buckets are built up front, so a getter for a type that was not passed in
     * returns an empty object, never null.
     */
    private BLPrpTengage blPrpTengageT = new BLPrpTengage();
    private BLPrpTengage blPrpTengageL = new BLPrpTengage();
    private BLPrpTengage blPrpTengageK = new BLPrpTengage();
    private BLPrpTengage blPrpTengageF = new BLPrpTengage();
    private BLPrpTengage blPrpTengageS = new BLPrpTengage();
    private BLPrpCengage blPrpCengage  = null;
    private BLPrpCengage blPrpCengageT = new BLPrpCengage();
    private BLPrpCengage blPrpCengageL = new BLPrpCengage();
    private BLPrpCengage blPrpCengageK = new BLPrpCengage();
    private BLPrpCengage blPrpCengageF = new BLPrpCengage();
    private BLPrpCengage blPrpCengageS = new BLPrpCengage();
    private BLPrpPengage blPrpPengage  = null;
	private BLPrpPengage blPrpPengageT = new BLPrpPengage();
	private BLPrpPengage blPrpPengageL = new BLPrpPengage();
    private BLPrpPengage blPrpPengageK = new BLPrpPengage();
    private BLPrpPengage blPrpPengageF = new BLPrpPengage();
    private BLPrpPengage blPrpPengageS = new BLPrpPengage();

    /**
     * Splitting happens during construction, so the getters are ready as soon as the constructor
     * returns; an exception from parse aborts construction.
     */
    public UIEngageSeparator(BLPrpTengage tengage) throws Exception {
    	this.blPrpTengage = tengage;
        parse();
    }

    public UIEngageSeparator(BLPrpCengage cengage) throws Exception {
    	this.blPrpCengage = cengage;
        parse();
    }

    public UIEngageSeparator(BLPrpPengage pengage) throws Exception {
        this.blPrpPengage = pengage;
        parse();
   }

    /**
     * 按条款代码首字母 T/L/K/F 分组，其余归入 S，空代码归入 T
     */
    private void parse() throws Exception {
    	// The sources are tested as an else-if chain, so at most one is split, and a source of
    	// size 0 leaves every bucket untouched.
    	if(blPrpTengage != null && blPrpTengage.getSize() > 0){
	    	for(int i = 0; i < blPrpTengage.getSize(); i++){
	    		// Precondition: each element's clause code is non-null, since length() is called
	    		// on it directly.
	    		String clauseCode = blPrpTengage.getArr(i).getClauseCode();
	    		if(clauseCode.length() >= 1){
	    			// The test looks only at the first character and is case-sensitive. For codes
	    			// "T01", "L02", "" and "X9", T gets "T01" and "", L gets "L02", and S gets
	    			// "X9". A lower-case "t1" would also go to S.
	    			if(clauseCode.charAt(0) == 'T'){
	    				blPrpTengageT.setArr(blPrpTengage.getArr(i));
	    			}else if(clauseCode.charAt(0) == 'L'){
	    				blPrpTengageL.setArr(blPrpTengage.getArr(i));
	    			}else if(clauseCode.charAt(0) == 'K'){
	    				blPrpTengageK.setArr(blPrpTengage.getArr(i));
	    			}else if(clauseCode.charAt(0) == 'F'){
	    				blPrpTengageF.setArr(blPrpTengage.getArr(i));
	    			}else{
	    				blPrpTengageS.setArr(blPrpTengage.getArr(i));
	    			}
	    		}else{
	    			// An empty clause code is grouped with T rather than S.
	    			blPrpTengageT.setArr(blPrpTengage.getArr(i));
	    		}
	    	}
    	}else if(blPrpCengage != null && blPrpCengage.getSize() > 0){
    		// Same grouping as the Tengage branch, applied to Cengage elements.
    		for(int i = 0; i < blPrpCengage.getSize(); i++){
	    		String clauseCode = blPrpCengage.getArr(i).getClauseCode();
	    		if(clauseCode.length() >= 1){
	    			if(clauseCode.charAt(0) == 'T'){
	    				blPrpCengageT.setArr(blPrpCengage.getArr(i));
	    			}else if(clauseCode.charAt(0) == 'L'){
	    				blPrpCengageL.setArr(blPrpCengage.getArr(i));
	    			}else if(clauseCode.charAt(0) == 'K'){
	    				blPrpCengageK.setArr(blPrpCengage.getArr(i));
	    			}else if(clauseCode.charAt(0) == 'F'){
	    				blPrpCengageF.setArr(blPrpCengage.getArr(i));
	    			}else{
	    				blPrpCengageS.setArr(blPrpCengage.getArr(i));
	    			}
	    		}else{
	    			blPrpCengageT.setArr(blPrpCengage.getArr(i));
	    		}
    	   }
    	}else if(blPrpPengage != null && blPrpPengage.getSize() > 0){
    		// Same grouping again, for Pengage elements.
    		for(int i = 0; i < blPrpPengage.getSize(); i++){
	    		String clauseCode = blPrpPengage.getArr(i).getClauseCode();
	    		if(clauseCode.length() >= 1){
	    			if(clauseCode.charAt(0) == 'T'){
	    				blPrpPengageT.setArr(blPrpPengage.getArr(i));
	    			}else if(clauseCode.charAt(0) == 'L'){
	    				blPrpPengageL.setArr(blPrpPengage.getArr(i));
	    			}else if(clauseCode.charAt(0) == 'K'){
	    				blPrpPengageK.setArr(blPrpPengage.getArr(i));
	    			}else if(clauseCode.charAt(0) == 'F'){
	    				blPrpPengageF.setArr(blPrpPengage.getArr(i));
	    			}else{
	    				blPrpPengageS.setArr(blPrpPengage.getArr(i));
	    			}
	    		}else{
	    			blPrpPengageT.setArr(blPrpPengage.getArr(i));
	    		}
    	 }
       }
    }

    /**
     * Each getter returns the bucket instance the separator holds, not a copy.
     */
    public BLPrpTengage getTengageT(){
        return blPrpTengageT;
    }
    public BLPrpTengage getTengageL(){
        return blPrpTengageL;
    }
    public BLPrpTengage getTengageK(){
        return blPrpTengageK;
    }
    public BLPrpTengage getTengageF(){
        return blPrpTengageF;
    }
    public BLPrpTengage getTengageS(){
        return blPrpTengageS;
    }
    public BLPrpCengage getCengageT(){
        return blPrpCengageT;
    }
    public BLPrpCengage getCengageL(){
        return blPrpCengageL;
    }
    public BLPrpCengage getCengageK(){
        return blPrpCengageK;
    }
    public BLPrpCengage getCengageF(){
        return blPrpCengageF;
    }
    public BLPrpCengage getCengageS(){
        return blPrpCengageS;
    }
    public BLPrpPengage getPengageT(){
    	return blPrpPengageT;
    }
    public BLPrpPengage getPengageL(){
    	return blPrpPengageL;
    }
    public BLPrpPengage getPengageK(){
    	return blPrpPengageK;
    }
    public BLPrpPengage getPengageF(){
    	return blPrpPengageF;
    }
    public BLPrpPengage getPengageS(){
    	return blPrpPengageS;
    }
}
