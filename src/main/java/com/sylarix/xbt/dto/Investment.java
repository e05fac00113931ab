/*
 * Groups one text indicator with four sub-account objects in a mutable bean. Each reference is
 * stored and returned as given, so any of the four may be null, and nothing here checks
 * investDateInd against which accounts are set.
 */
package com.sylarix.xbt.dto;

public class Investment {
	private String investDateInd;
	private SubAccount1 subAccount1;
	private SubAccount2 subAccount2;
	private SubAccount3 subAccount3;
	private SubAccount4 subAccount4;
	
	public String getInvestDateInd() {
		return investDateInd;
	}
	public void setInvestDateInd(String investDateInd) {
		this.investDateInd = investDateInd;
	}
	/**
	 * The setters keep the caller's object itself, so later changes to that object show through
	 * these getters.
	 */
	public SubAccount1 getSubAccount1() {
		return subAccount1;
	}
	public void setSubAccount1(SubAccount1 subAccount1) {
		this.subAccount1 = subAccount1;
	}
	public SubAccount2 getSubAccount2() {
		return subAccount2;
	}
	public void setSubAccount2(SubAccount2 subAccount2) {
		this.subAccount2 = subAccount2;
	}
	public SubAccount3 getSubAccount3() {
		return subAccount3;
	}
	public void setSubAccount3(SubAccount3 subAccount3) {
		this.subAccount3 = subAccount3;
	}
	public SubAccount4 getSubAccount4() {
		return subAccount4;
	}
	public void setSubAccount4(SubAccount4 subAccount4) {
		this.subAccount4 = subAccount4;
	}
	
}
