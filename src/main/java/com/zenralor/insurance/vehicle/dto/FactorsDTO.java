/*
 * Pairs rating factors with display names in nine factor/name slots, each made of a double that
 * defaults to 0.0 and a String that defaults to empty, plus two free string slots. Factor setters
 * store any double, and name setters ignore null, so names are never null. The class combines
 * nothing itself, and an unset factor reads 0.0, not 1.0, so a product of all nine with even one
 * left unset is 0.0.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;

public class FactorsDTO  implements Serializable {
	private static final long serialVersionUID = 31898767333L;
    /**
     * Each xxFactor field is followed by its xxName partner; the two are set separately, so
     * setting a name never sets its factor.
     */
    private double wpkFactor = 0.0;
    private String wpkName = "";
    private double jtwfFactor = 0.0;	//交通违法
    private String jtwfName = "";
    private double pjxsFactor = 0.0;
    private String pjxsName = "";
    private double tbndFactor = 0.0;
    private String tbndName = "";
    private double dxzFactor = 0.0;
    private String dxzName = "";
    private double xsqyFactor = 0.0;
    private String xsqyName = "";
    private double ljxtFactor = 0.0;
    private String ljxtName = "";
    private double cdspFactor = 0.0;
    private String cdspName = "";
    private double yqpfFactor = 0.0;
    private String yqpfName = "";
  
    private String attributeA = "";//自定义
    private String attributeB = "";//自定义
    
	public double getWpkFactor() {
		return wpkFactor;
	}
	/**
	 * Stores any double, including negative values or NaN; no range is enforced here.
	 */
	public void setWpkFactor(double wpkFactor) {
		this.wpkFactor = wpkFactor;
	}
	public String getWpkName() {
		return wpkName;
	}
	public void setWpkName(String wpkName) {
		// Null leaves the current name unchanged; the factor setters need no such guard because a
		// primitive double cannot be null.
		if(wpkName!=null)
		    this.wpkName = wpkName;
	}
	public double getJtwfFactor() {
		return jtwfFactor;
	}
	public void setJtwfFactor(double jtwfFactor) {
		this.jtwfFactor = jtwfFactor;
	}
	public String getJtwfName() {
		return jtwfName;
	}
	public void setJtwfName(String jtwfName) {
		 if(jtwfName!=null)
		    this.jtwfName = jtwfName;
	}
	public double getPjxsFactor() {
		return pjxsFactor;
	}
	public void setPjxsFactor(double pjxsFactor) {
		this.pjxsFactor = pjxsFactor;
	}
	public String getPjxsName() {
		return pjxsName;
	}
	public void setPjxsName(String pjxsName) {
		 if(pjxsName!=null)
		    this.pjxsName = pjxsName;
	}
	public double getTbndFactor() {
		return tbndFactor;
	}
	public void setTbndFactor(double tbndFactor) {
		this.tbndFactor = tbndFactor;
	}
	public String getTbndName() {
		return tbndName;
	}
	public void setTbndName(String tbndName) {
		  if(tbndName!=null)
		     this.tbndName = tbndName;
	}
	public double getDxzFactor() {
		return dxzFactor;
	}
	public void setDxzFactor(double dxzFactor) {
		this.dxzFactor = dxzFactor;
	}
	public String getDxzName() {
		return dxzName;
	}
	public void setDxzName(String dxzName) {
		if(dxzName!=null)
		    this.dxzName = dxzName;
	}
	public double getXsqyFactor() {
		return xsqyFactor;
	}
	/**
	 * Like every factor setter in this class, it overwrites the previous value outright, so the
	 * last call wins.
	 */
	public void setXsqyFactor(double xsqyFactor) {
		this.xsqyFactor = xsqyFactor;
	}
	public String getXsqyName() {
		return xsqyName;
	}
	public void setXsqyName(String xsqyName) {
		 if(xsqyName!=null)
		   this.xsqyName = xsqyName;
	}
	public double getLjxtFactor() {
		return ljxtFactor;
	}
	public void setLjxtFactor(double ljxtFactor) {
		this.ljxtFactor = ljxtFactor;
	}
	public String getLjxtName() {
		return ljxtName;
	}
	public void setLjxtName(String ljxtName) {
		 if(ljxtName!=null)
		   this.ljxtName = ljxtName;
	}
	public double getCdspFactor() {
		return cdspFactor;
	}
	public void setCdspFactor(double cdspFactor) {
		this.cdspFactor = cdspFactor;
	}
	public String getCdspName() {
		return cdspName;
	}
	public void setCdspName(String cdspName) {
		 if(cdspName!=null)
		   this.cdspName = cdspName;
	}
	public double getYqpfFactor() {
		return yqpfFactor;
	}
	public void setYqpfFactor(double yqpfFactor) {
		this.yqpfFactor = yqpfFactor;
	}
	public String getYqpfName() {
		return yqpfName;
	}
	public void setYqpfName(String yqpfName) {
		if(yqpfName!=null)
		   this.yqpfName = yqpfName;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		// Same null rule as the name setters: only a non-null String replaces the current value.
		if(attributeA!=null)
			this.attributeA = attributeA;
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB!=null)
			this.attributeB = attributeB;
	}
}
