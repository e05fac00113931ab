/*
 * Carries descriptive data about one ship as a serializable bean: names, owner, registration,
 * build details, kind, structure, port, flag, grade, dimensions, power, tonnage and sailing area.
 * Text fields start as empty strings and their setters drop null, so reading them never yields
 * null. Numeric fields start at zero and their setters store any value without checks. Kind,
 * structure, sailing area and build country are each held twice, as a value and as a separate CN
 * field, and nothing here keeps each pair in step.
 */
package com.zenralor.insurance.ship.dto;

import java.io.Serializable;

public class ShipDTO implements Serializable{
	/**
	 * A fixed serial version id; altering it breaks deserialization of instances stored with the
	 * old id.
	 */
	private static final long serialVersionUID = 8734462439089732675L;
	 /*船舶名称*/
	private String shipName="";
	/*原船名*/
	private String shipOnceName="";
	/*船东*/
	private String shipOwer="";
	/*船舶登记号*/
	private String shipRegisterNum="";
	/*建造地点*/
	private String buildPlace="";
	/*建造厂*/
	private String manufacturer="";
	/*建成年份*/
	private String makingYear="";
	/*船舶种类*/
	private String shipKind="";
	/*船舶用途*/
	private String shipUse="";
	/*船体结构*/
	private String shipStructure="";
	/*船籍港*/
	private String shipPort="";
	/*船旗国*/
	private String shipFlag="";
	/*船级*/
	private String shipGrade="";
	/*总吨位*/
	private double sumTon=0.00;
	/*主分传动功率*/
	private double horsepower=0.00;
	/*客位员*/
	private int places=0;
	/*总长度*/
	private double shipSumlength=0.00;
	/*船深*/
	private double shipDepth=0.00;
	/*型宽*/
	private double shipWidth=0.00;
	/*主推进机功率*/
	private double mainFramePower=0.00;
	/*载重吨位*/
	private double load=0.00;
	/*航行范围*/
	private String sailingAreaType="";
	/*具体航行范围*/
	private String concreteSailingArea="";
	/*备份字段A*/
	private String attributeA="";
	/*备份字段B*/
	private String attributeB="";
	/*建造国家代码*/
	private String buildCountryCode="";
	/*建造国家中文名*/
	private String buildCountryCN="";
	
	/*船舶种类中文名称*/
	private String shipKindCN="";
	
	/*船体结构中文名称*/
	private String shipStructureCN="";
	
	/*航行范围中文名称*/
	private String sailingAreaTypeCN="";
	public String getShipName() {
		return shipName;
	}
	/**
	 * Null is ignored and the previous value is kept, so passing null cannot clear the name; pass
	 * an empty string to clear it.
	 */
	public void setShipName(String shipName) {
		if(shipName!=null){
			this.shipName = shipName;
		}
	}
	public String getShipOnceName() {
		return shipOnceName;
	}
	public void setShipOnceName(String shipOnceName) {
		if(shipOnceName!=null){
			this.shipOnceName = shipOnceName;
		}
	}
	public String getShipOwer() {
		return shipOwer;
	}
	public void setShipOwer(String shipOwer) {
		if(shipOwer!=null){
			this.shipOwer = shipOwer;
		}
	}
	public String getShipRegisterNum() {
		return shipRegisterNum;
	}
	public void setShipRegisterNum(String shipRegisterNum) {
		if(shipRegisterNum!=null){
			this.shipRegisterNum = shipRegisterNum;
		}
	}
	public String getBuildPlace() {
		return buildPlace;
	}
	public void setBuildPlace(String buildPlace) {
		if(buildPlace!=null){
			this.buildPlace = buildPlace;
		}
	}
	public String getManufacturer() {
		return manufacturer;
	}
	public void setManufacturer(String manufacturer) {
		if(manufacturer!=null){
			this.manufacturer = manufacturer;
		}
	}
	public String getMakingYear() {
		return makingYear;
	}
	/**
	 * The build year is kept as free text and is never parsed or range-checked here, so any
	 * string, including an empty one, is accepted.
	 */
	public void setMakingYear(String makingYear) {
		if(makingYear!=null){
			this.makingYear = makingYear;
		}
	}
	public String getShipKind() {
		return shipKind;
	}
	/**
	 * Setting the kind leaves shipKindCN as it was; callers must set both to keep the pair
	 * consistent.
	 */
	public void setShipKind(String shipKind) {
		if(shipKind!=null){
			this.shipKind = shipKind;
		}
	}
	public String getShipUse() {
		return shipUse;
	}
	public void setShipUse(String shipUse) {
		if(shipUse!=null){
			this.shipUse = shipUse;
		}
	}
	
	public String getShipStructure() {
		return shipStructure;
	}
	/**
	 * Like the kind, the structure value and shipStructureCN are set independently and can
	 * disagree.
	 */
	public void setShipStructure(String shipStructure) {
		if(shipStructure!=null){
			this.shipStructure = shipStructure;
		}
	}
	public String getShipPort() {
		return shipPort;
	}
	public void setShipPort(String shipPort) {
		if(shipPort!=null){
			this.shipPort = shipPort;
		}
	}
	public String getShipFlag() {
		return shipFlag;
	}
	public void setShipFlag(String shipFlag) {
		if(shipFlag!=null){
			this.shipFlag = shipFlag;
		}
	}
	public String getShipGrade() {
		return shipGrade;
	}
	public void setShipGrade(String shipGrade) {
		if(shipGrade!=null){
			this.shipGrade = shipGrade;
		}
	}
	public double getSumTon() {
		return sumTon;
	}
	/**
	 * Numeric setters have no guard, since a primitive cannot be null: a negative, zero or NaN
	 * tonnage is stored exactly as given.
	 */
	public void setSumTon(double sumTon) {
		
			this.sumTon = sumTon;
		
	}
	public double getHorsepower() {
		return horsepower;
	}
	public void setHorsepower(double horsepower) {
		
			this.horsepower = horsepower;
		
	}
	public int getPlaces() {
		return places;
	}
	/**
	 * Places is an int, so only whole counts fit; any int, including a negative one, is stored
	 * unchecked.
	 */
	public void setPlaces(int places) {
		
			this.places = places;
		
	}
	public double getShipSumlength() {
		return shipSumlength;
	}
	public void setShipSumlength(double shipSumlength) {
		
			this.shipSumlength = shipSumlength;
		
	}
	public double getShipDepth() {
		return shipDepth;
	}
	public void setShipDepth(double shipDepth) {
		
			this.shipDepth = shipDepth;
		
	}
	public double getShipWidth() {
		return shipWidth;
	}
	public void setShipWidth(double shipWidth) {
		
			this.shipWidth = shipWidth;
		
	}
	public double getMainFramePower() {
		return mainFramePower;
	}
	public void setMainFramePower(double mainFramePower) {
		
			this.mainFramePower = mainFramePower;
		
	}
	public double getLoad() {
		return load;
	}
	/**
	 * Load tonnage is stored apart from sumTon; setting one leaves the other unchanged.
	 */
	public void setLoad(double load) {
		
			this.load = load;
		
	}
	public String getSailingAreaType() {
		return sailingAreaType;
	}
	/**
	 * Setting the sailing area type leaves sailingAreaTypeCN and concreteSailingArea unchanged.
	 */
	public void setSailingAreaType(String sailingAreaType) {
		if(sailingAreaType!=null){
			this.sailingAreaType = sailingAreaType;
		}
	}
	public String getConcreteSailingArea() {
		return concreteSailingArea;
	}
	public void setConcreteSailingArea(String concreteSailingArea) {
		if(concreteSailingArea!=null){
			this.concreteSailingArea = concreteSailingArea;
		}
	}
	public String getAttributeA() {
		return attributeA;
	}
	/**
	 * attributeA and attributeB are generic text slots; this class imposes no rule on them beyond
	 * ignoring null.
	 */
	public void setAttributeA(String attributeA) {
		if(attributeA!=null){
			this.attributeA = attributeA;
		}
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB!=null){
			this.attributeB = attributeB;
		}
	}
	public String getBuildCountryCode() {
		return buildCountryCode;
	}
	/**
	 * The country code and buildCountryCN are set independently, so a code with no matching name,
	 * or a name with no code, is accepted.
	 */
	public void setBuildCountryCode(String buildCountryCode) {
		if(buildCountryCode!=null){
			this.buildCountryCode = buildCountryCode;
		}
	}
	public String getBuildCountryCN() {
		return buildCountryCN;
	}
	public void setBuildCountryCN(String buildCountryCN) {
		if(buildCountryCN!=null){
			this.buildCountryCN = buildCountryCN;
		}
	}
	/**
	 * @return the shipKindCN
	 */
	public String getShipKindCN() {
		return shipKindCN;
	}
	/**
	 * @param shipKindCN the shipKindCN to set
	 */
	public void setShipKindCN(String shipKindCN) {
		// The same null rule as the other text setters applies: null keeps the current value,
		// which starts as an empty string.
		if(shipKindCN!=null){
			this.shipKindCN = shipKindCN;
		}
	}
	/**
	 * @return the shipStructureCN
	 */
	public String getShipStructureCN() {
		return shipStructureCN;
	}
	/**
	 * @param shipStructureCN the shipStructureCN to set
	 */
	public void setShipStructureCN(String shipStructureCN) {
		if(shipStructureCN!=null){
			this.shipStructureCN = shipStructureCN;
		}
	}
	/**
	 * @return the sailingAreaTypeCN
	 */
	public String getSailingAreaTypeCN() {
		return sailingAreaTypeCN;
	}
	/**
	 * @param sailingAreaTypeCN the sailingAreaTypeCN to set
	 */
	public void setSailingAreaTypeCN(String sailingAreaTypeCN) {
		if(sailingAreaTypeCN!=null){
			this.sailingAreaTypeCN = sailingAreaTypeCN;
		}
	}
	
}
