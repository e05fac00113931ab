/*
 * Holds eight string fields, each starting as an empty string and each with a setter and getter
 * that both pass the value through Str.rightTrim. A value is therefore processed once when it is
 * stored and again when it is read.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

public class ResponseB93Schema {
	

    /**
     * Every field starts as an empty string rather than null, so a getter called before its setter
     * hands an empty string to Str.rightTrim.
     */
    private String JYLSH ="";//交易流水号
    
    private String HYBWBH ="";
    
    private String FHM ="";
    
    private String PZLX="";//凭证类型
    
    private String PZH="";//凭证号
    
    private String FDJH="";//发动机号
    
    private String BWBH="";
    
    private String CWZD="";

    

    
    /**
     * The argument is stored only after Str.rightTrim, and getJYLSH applies it again on read;
     * every setter and getter pair below follows this same pattern.
     */
    public void setJYLSH(String iJYLSH){
    	JYLSH = Str.rightTrim(iJYLSH) ;
    }

    public String getJYLSH() {
    	return Str.rightTrim(JYLSH);
    }
    
    public void setHYBWBH(String iHYBWBH){
    	HYBWBH = Str.rightTrim(iHYBWBH) ;
    }

    public String getHYBWBH() {
    	return Str.rightTrim(HYBWBH);
    }
    
    public void setFHM(String iFHM){
    	FHM = Str.rightTrim(iFHM) ;
    }

    public String getFHM() {
    	return Str.rightTrim(FHM);
    }
    
    public void setPZLX(String iPZLX){
    	PZLX = Str.rightTrim(iPZLX) ;
    }

    public String getPZLX() {
    	return Str.rightTrim(PZLX);
    }
    
    public void setPZH(String iPZH){
    	PZH = Str.rightTrim(iPZH) ;
    }

    public String getPZH() {
    	return Str.rightTrim(PZH);
    }
    
    public void setFDJH(String iFDJH){
    	FDJH = Str.rightTrim(iFDJH) ;
    }

    public String getFDJH() {
    	return Str.rightTrim(FDJH);
    }
    
    public void setBWBH(String iBWBH){
    	BWBH = Str.rightTrim(iBWBH) ;
    }

    public String getBWBH() {
    	return Str.rightTrim(BWBH);
    }
    
    public void setCWZD(String iCWZD){
    	CWZD = Str.rightTrim(iCWZD) ;
    }

    public String getCWZD() {
    	return Str.rightTrim(CWZD);
    }
    
}
