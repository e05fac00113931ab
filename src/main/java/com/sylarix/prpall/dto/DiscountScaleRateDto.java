/*
 * Carries a risk code, a company code, a type and ten positional code strings, all starting empty,
 * and turns the type and the ten codes into one underscore-separated key through DiscountRate. The
 * setters store whatever they are given and DiscountRate reads the current values on each call, so
 * the key reflects the last values set before it runs.
 */
package com.sylarix.prpall.dto;

public class DiscountScaleRateDto {
	/**
	 * RiskCode and ComCode are held for callers only; DiscountRate reads neither, so two objects
	 * that differ only in these produce the same key.
	 */
	private String RiskCode="";
	private String ComCode="";
	private String Type="";
	/**
	 * The ten codes keep a fixed slot order in the key, 1 through 10, and start as empty strings,
	 * so a code that is never set is written as 0.
	 */
	private String CodeCode1="";
	private String CodeCode2="";
	private String CodeCode3="";
	private String CodeCode4="";
	private String CodeCode5="";
	private String CodeCode6="";
	private String CodeCode7="";
	private String CodeCode8="";
	private String CodeCode9="";
	private String CodeCode10="";
	
	
	public String getCodeCode1() {
		return CodeCode1;
	}
	public void setCodeCode1(String codeCode1) {
		CodeCode1 = codeCode1;
	}
	public String getCodeCode10() {
		return CodeCode10;
	}
	public void setCodeCode10(String codeCode10) {
		CodeCode10 = codeCode10;
	}
	public String getCodeCode2() {
		return CodeCode2;
	}
	public void setCodeCode2(String codeCode2) {
		CodeCode2 = codeCode2;
	}
	public String getCodeCode3() {
		return CodeCode3;
	}
	public void setCodeCode3(String codeCode3) {
		CodeCode3 = codeCode3;
	}
	public String getCodeCode4() {
		return CodeCode4;
	}
	public void setCodeCode4(String codeCode4) {
		CodeCode4 = codeCode4;
	}
	public String getCodeCode5() {
		return CodeCode5;
	}
	public void setCodeCode5(String codeCode5) {
		CodeCode5 = codeCode5;
	}
	public String getCodeCode6() {
		return CodeCode6;
	}
	public void setCodeCode6(String codeCode6) {
		CodeCode6 = codeCode6;
	}
	public String getCodeCode7() {
		return CodeCode7;
	}
	public void setCodeCode7(String codeCode7) {
		CodeCode7 = codeCode7;
	}
	public String getCodeCode8() {
		return CodeCode8;
	}
	public void setCodeCode8(String codeCode8) {
		CodeCode8 = codeCode8;
	}
	public String getCodeCode9() {
		return CodeCode9;
	}
	public void setCodeCode9(String codeCode9) {
		CodeCode9 = codeCode9;
	}
	public String getComCode() {
		return ComCode;
	}
	public void setComCode(String comCode) {
		ComCode = comCode;
	}
	public String getRiskCode() {
		return RiskCode;
	}
	public void setRiskCode(String riskCode) {
		RiskCode = riskCode;
	}
	public String getType() {
		return Type;
	}
	public void setType(String type) {
		Type = type;
	}
	
	//builds the rate key from the type and the ten codes, empty codes become 0
	public String DiscountRate(){
		String rateCode="";
		// The type always leads the key, even when it is empty, in which case the key starts with
		// a bare underscore.
		rateCode+=getType()+"_";

			// Only the exact empty string maps to 0; a code of spaces is kept as it is, and a code
			// set to null fails the equals test and is appended as the text null.
			if(!"".equals(getCodeCode1())){
				rateCode+=getCodeCode1()+"_";
			}else{
				rateCode+="0_";
			}
			if(!"".equals(getCodeCode2())){
				rateCode+=getCodeCode2()+"_";
			}else{
				rateCode+="0_";
			}
			if(!"".equals(getCodeCode3())){
				rateCode+=getCodeCode3()+"_";
			}else{
				rateCode+="0_";
			}
			if(!"".equals(getCodeCode4())){
				rateCode+=getCodeCode4()+"_";
			}else{
				rateCode+="0_";
			}
			if(!"".equals(getCodeCode5())){
				rateCode+=getCodeCode5()+"_";
			}else{
				rateCode+="0_";
			}
			if(!"".equals(getCodeCode6())){
				rateCode+=getCodeCode6()+"_";
			}else{
				rateCode+="0_";
			}
			if(!"".equals(getCodeCode7())){
				rateCode+=getCodeCode7()+"_";
			}else{
				rateCode+="0_";
			}
			if(!"".equals(getCodeCode8())){
				rateCode+=getCodeCode8()+"_";
			}else{
				rateCode+="0_";
			}
			if(!"".equals(getCodeCode9())){
				rateCode+=getCodeCode9()+"_";
			}else{
				rateCode+="0_";
			}
			if(!"".equals(getCodeCode10())){
				rateCode+=getCodeCode10()+"_";
			}else{
				rateCode+="0";
			}
	
		
		// Example: type A, CodeCode1 X and the other codes empty give A_X_0_0_0_0_0_0_0_0_0, which
		// is the X followed by nine zeros.
		return rateCode;
	}
	 
}
