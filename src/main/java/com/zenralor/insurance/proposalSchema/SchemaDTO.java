/*
 * Holds one proposal-and-policy data set as a plain serializable container: a single PrpPhead
 * record plus three parallel groups of schema objects whose types carry the prefixes PrpT, PrpC
 * and PrpCP. Each group holds the same 37 kinds of record in the same order, 12 of them as lists
 * and the other 25 as single objects. Every field is created eagerly, so a freshly constructed
 * instance returns no null until a setter stores one. Callers fill and read the groups through
 * get/set pairs that hand out and keep the very references involved, so the DTO shares its objects
 * with its callers. No method reads one field while writing another, so calls may come in any
 * order.
 */
package com.zenralor.insurance.proposalSchema;

import com.sylarix.prpall.schema.PrpCPaddressSchema;
import com.sylarix.prpall.schema.PrpCPcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCPcarDriverSchema;
import com.sylarix.prpall.schema.PrpCPcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCPcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCPcoinsSchema;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPfeildSchema;
import com.sylarix.prpall.schema.PrpCPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemAgriSchema;
import com.sylarix.prpall.schema.PrpCPitemCarExtSchema;
import com.sylarix.prpall.schema.PrpCPitemCarSchema;
import com.sylarix.prpall.schema.PrpCPitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCPitemHouseSchema;
import com.sylarix.prpall.schema.PrpCPitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPitemPropSchema;
import com.sylarix.prpall.schema.PrpCPitemShipSchema;
import com.sylarix.prpall.schema.PrpCPlimitSchema;
import com.sylarix.prpall.schema.PrpCPmainAgriSchema;
import com.sylarix.prpall.schema.PrpCPmainCargoSchema;
import com.sylarix.prpall.schema.PrpCPmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCPmainConstructSchema;
import com.sylarix.prpall.schema.PrpCPmainCreditSchema;
import com.sylarix.prpall.schema.PrpCPmainInvestSchema;
import com.sylarix.prpall.schema.PrpCPmainLiabSchema;
import com.sylarix.prpall.schema.PrpCPmainLoanSchema;
import com.sylarix.prpall.schema.PrpCPmainPropSchema;
import com.sylarix.prpall.schema.PrpCPmainSchema;
import com.sylarix.prpall.schema.PrpCPmainSubSchema;
import com.sylarix.prpall.schema.PrpCPnameSchema;
import com.sylarix.prpall.schema.PrpCPplanCoinsSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCPrenewalSchema;
import com.sylarix.prpall.schema.PrpCPshipDriverSchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCfeildSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemAgriSchema;
import com.sylarix.prpall.schema.PrpCitemCarExtSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.prpall.schema.PrpCmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpCmainCreditSchema;
import com.sylarix.prpall.schema.PrpCmainInvestSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCmainSubSchema;
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpCplanCoinsSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCrenewalSchema;
import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.prpall.schema.PrpTcarDeviceSchema;
import com.sylarix.prpall.schema.PrpTcarDriverSchema;
import com.sylarix.prpall.schema.PrpTcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpTcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpTcoinsSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTfeildSchema;
import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemAgriSchema;
import com.sylarix.prpall.schema.PrpTitemCarExtSchema;
import com.sylarix.prpall.schema.PrpTitemCarSchema;
import com.sylarix.prpall.schema.PrpTitemDeviceSchema;
import com.sylarix.prpall.schema.PrpTitemHouseSchema;
import com.sylarix.prpall.schema.PrpTitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTitemPropSchema;
import com.sylarix.prpall.schema.PrpTitemShipSchema;
import com.sylarix.prpall.schema.PrpTlimitSchema;
import com.sylarix.prpall.schema.PrpTmainAgriSchema;
import com.sylarix.prpall.schema.PrpTmainCargoSchema;
import com.sylarix.prpall.schema.PrpTmainCoeffSchema;
import com.sylarix.prpall.schema.PrpTmainConstructSchema;
import com.sylarix.prpall.schema.PrpTmainCreditSchema;
import com.sylarix.prpall.schema.PrpTmainInvestSchema;
import com.sylarix.prpall.schema.PrpTmainLiabSchema;
import com.sylarix.prpall.schema.PrpTmainLoanSchema;
import com.sylarix.prpall.schema.PrpTmainPropSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTmainSubSchema;
import com.sylarix.prpall.schema.PrpTnameSchema;
import com.sylarix.prpall.schema.PrpTplanCoinsSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.prpall.schema.PrpTrenewalSchema;
import com.sylarix.prpall.schema.PrpTshipDriverSchema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts only as a carrier. With no constructor of its own, the implicit no-argument one runs the
 * field initializers in declaration order. No method checks, copies or derives a value. Because it
 * implements Serializable, default Java serialization writes every non-transient field. Each
 * schema object and list placed here must therefore be serializable itself, or writing the DTO
 * fails with NotSerializableException. There is no locking, so sharing one instance across threads
 * needs outside coordination.
 */
public class SchemaDTO implements Serializable{

	/**
	 * Fixing the version id keeps streams written before a field is added or removed readable.
	 * Changing this number makes those older streams fail to load with InvalidClassException. When
	 * an older stream lacks a field, deserialization leaves that field null rather than running
	 * its initializer, because a Serializable class's own initializers are not run on read. The
	 * never-null state therefore holds only for instances built with the constructor.
	 */
	private static final long serialVersionUID = 3484621978801080150L;
	

	/**
	 * The only header-level record, outside the three prefixed groups. Its accessors sit at the
	 * end of the class rather than beside it.
	 */
	private PrpPheadSchema prpPhead = new PrpPheadSchema();
	
	/**
	 * First of the PrpT group. The PrpC and PrpCP groups below list the same record kinds in this
	 * same order, which makes a missing counterpart easy to spot when a field is added to one
	 * group.
	 */
	private PrpTmainSchema prpTmain = new PrpTmainSchema();

	private PrpTrenewalSchema prpTrenewal = new PrpTrenewalSchema();

	/**
	 * List-valued records start as empty ArrayList instances rather than null, so a caller can add
	 * to the getter's result straight away. A list nobody touched and a list emptied on purpose
	 * look the same to a reader.
	 */
	private List<PrpTinsuredSchema> prpTinsured = new ArrayList<PrpTinsuredSchema>();


	private List<PrpTinsuredNatureSchema> prpTinsuredNature = new ArrayList<PrpTinsuredNatureSchema>();
	
	private List<PrpTitemKindSchema> prpTitemKind = new ArrayList<PrpTitemKindSchema>();

	/**
	 * Single-record fields start as a new schema object, so a null check cannot tell whether a
	 * caller ever filled it. An untouched record carries whatever defaults the schema's own
	 * constructor sets.
	 */
	private PrpTfeeSchema prpTfee = new PrpTfeeSchema();

	private List<PrpTplanSchema> prpTplan = new ArrayList<PrpTplanSchema>();

	/**
	 * ArrayList keeps insertion order and accepts duplicates and null elements. Nothing in this
	 * class sorts, deduplicates or filters these lists, so readers see entries exactly as callers
	 * added them.
	 */
	private List<PrpTengageSchema> prpTengage = new ArrayList<PrpTengageSchema>();

	private List<PrpTaddressSchema> prpTaddress = new ArrayList<PrpTaddressSchema>();

	/**
	 * Held as one object, unlike prpTitemDevice further down, which is a list. Setting it replaces
	 * the whole record rather than adding one.
	 */
	private PrpTitemCarSchema prpTitemCar = new PrpTitemCarSchema();

	private PrpTitemCarExtSchema prpTitemCarExt = new PrpTitemCarExtSchema();
	
	private PrpTcarDriverSchema prpTcarDriver = new PrpTcarDriverSchema();
	
	private PrpTcarDeviceSchema prpTcarDevice = new PrpTcarDeviceSchema();
	
	/**
	 * One of the 12 list fields in this group. The others are insured, insured nature, item kind,
	 * plan, engage, address, coins, coins detail, limit, item device and item kind agri.
	 */
	private List<PrpTplanCoinsSchema> prpTplanCoins = new ArrayList<PrpTplanCoinsSchema>();
	
	private List<PrpTcoinsSchema> prpTcoins = new ArrayList<PrpTcoinsSchema>();
	
	private List<PrpTcoinsDetailSchema> prpTcoinsDetail = new ArrayList<PrpTcoinsDetailSchema>();
	
	private PrpTitemShipSchema prpTitemShip = new PrpTitemShipSchema();
	
	private PrpTshipDriverSchema prpTshipDriver = new PrpTshipDriverSchema();

	
	/**
	 * Eager creation has a fixed cost per instance. Each DTO builds 76 schema objects (25 single
	 * records in each of the three groups, plus the header) and 36 empty lists (12 per group)
	 * before any caller touches it, even if only one group is ever used.
	 */
	private List<PrpTlimitSchema> prpTlimit = new ArrayList<PrpTlimitSchema>();
	
	 private PrpTmainPropSchema prpTmainProp = new PrpTmainPropSchema();
	
	 private PrpTmainCargoSchema prpTmainCargo = new PrpTmainCargoSchema();
	 
	 private PrpTitemAgriSchema prpTitemAgri =  new PrpTitemAgriSchema();
	
	/**
	 * The only list among the item-level records of this group. The car, ship, house and property
	 * items beside it are single objects.
	 */
	private List<PrpTitemDeviceSchema> prpTitemDevice = new ArrayList<PrpTitemDeviceSchema>();
	
	private PrpTitemHouseSchema prpTitemHouse = new PrpTitemHouseSchema();
	
	private PrpTitemPropSchema prpTitemProp = new PrpTitemPropSchema();
	
	//农险
	private PrpTmainAgriSchema prpTmainAgri  = new PrpTmainAgriSchema();
	
	/**
	 * Single-object field, so one name schema per group. Storing another replaces the current one
	 * instead of adding to it.
	 */
	private PrpTnameSchema prpTname = new PrpTnameSchema();
	
	private	PrpTmainCoeffSchema prpTmainCoeff = new PrpTmainCoeffSchema();
	
	private	PrpTmainConstructSchema prpTmainConstruct = new PrpTmainConstructSchema();
	
	/**
	 * From here the group's fields begin with a capital letter while the rest begin lower-case.
	 * The accessors still use the getPrpTmainCredit form, so code that finds properties by getter
	 * name sees prpTmainCredit. Anything that reads the field by its declared name, Java
	 * serialization included, sees PrpTmainCredit. Renaming the field changes the serialized form,
	 * and older streams would then leave the renamed field null on read.
	 */
	private PrpTmainCreditSchema PrpTmainCredit = new PrpTmainCreditSchema();
	
	private PrpTmainInvestSchema PrpTmainInvest = new PrpTmainInvestSchema();
	
	private PrpTmainLiabSchema PrpTmainLiab = new PrpTmainLiabSchema();
	
	private PrpTmainLoanSchema PrpTmainLoan = new PrpTmainLoanSchema();

	private PrpTmainSubSchema PrpTmainSub = new PrpTmainSubSchema();
	
	/**
	 * The only list among the capitalized fields of this group. Like the other lists it starts
	 * empty, not null.
	 */
	private List<PrpTitemKindAgriSchema> PrpTitemKindAgri = new ArrayList<PrpTitemKindAgriSchema>();
	
	private	PrpTfeildSchema PrpTfeild = new PrpTfeildSchema();
	 
	//TCarshipTax
	 private PrpTcarshipTaxSchema prpTcarShipTax = new PrpTcarshipTaxSchema();
	
	/**
	 * First of the PrpC group. Field for field it mirrors the PrpT group above in order, kind and
	 * list-versus-single shape, including the capitalized names from PrpCmainCredit through
	 * PrpCfeild.
	 */
	private	PrpCmainSchema prpCmain = new PrpCmainSchema();
	
	private PrpCrenewalSchema prpCrenewal = new PrpCrenewalSchema();

	/**
	 * Separate list instance from prpTinsured. Adding to one group's insured list leaves the other
	 * groups' lists unchanged unless a caller stores the same list object in more than one place.
	 */
	private List<PrpCinsuredSchema> prpCinsured = new ArrayList<PrpCinsuredSchema>();

	private List<PrpCinsuredNatureSchema> prpCinsuredNature = new ArrayList<PrpCinsuredNatureSchema>();
	
	private List<PrpCitemKindSchema> prpCitemKind = new ArrayList<PrpCitemKindSchema>();

	/**
	 * Single fee object for this group, created empty. Java serialization writes it even when no
	 * caller filled it, so the stream always carries all records.
	 */
	private PrpCfeeSchema prpCfee = new PrpCfeeSchema();

	private List<PrpCplanSchema> prpCplan = new ArrayList<PrpCplanSchema>();

	private List<PrpCengageSchema> prpCengage = new ArrayList<PrpCengageSchema>();

	private List<PrpCaddressSchema> prpCaddress = new ArrayList<PrpCaddressSchema>();

	private PrpCitemCarSchema prpCitemCar = new PrpCitemCarSchema();

	private PrpCitemCarExtSchema prpCitemCarExt = new PrpCitemCarExtSchema();
	
	private PrpCcarDriverSchema prpCcarDriver = new PrpCcarDriverSchema();
	
	private PrpCcarDeviceSchema prpCcarDevice = new PrpCcarDeviceSchema();
	
	private List<PrpCplanCoinsSchema> prpCplanCoins = new ArrayList<PrpCplanCoinsSchema>();
	
	private List<PrpCcoinsSchema> prpCcoins = new ArrayList<PrpCcoinsSchema>();
	
	private List<PrpCcoinsDetailSchema> prpCcoinsDetail = new ArrayList<PrpCcoinsDetailSchema>();
	
	private PrpCitemShipSchema prpCitemShip = new PrpCitemShipSchema();
	
	private PrpCshipDriverSchema prpCshipDriver = new PrpCshipDriverSchema();
	
	private List<PrpClimitSchema> prpClimit = new ArrayList<PrpClimitSchema>();
	
	 private PrpCmainPropSchema prpCmainProp = new PrpCmainPropSchema();
	 
	 private PrpCmainCargoSchema prpCmainCargo = new PrpCmainCargoSchema();
	 
	 private PrpCitemAgriSchema prpCitemAgri = new PrpCitemAgriSchema();
	 
	/**
	 * Mirrors prpTitemDevice as the only item-level list of this group.
	 */
	private List<PrpCitemDeviceSchema> prpCitemDevice = new ArrayList<PrpCitemDeviceSchema>();
	  
	private PrpCitemHouseSchema prpCitemHouse = new PrpCitemHouseSchema();
	
	private PrpCitemPropSchema prpCitemProp = new PrpCitemPropSchema();
	
	private PrpCmainAgriSchema prpCmainAgri  = new PrpCmainAgriSchema();
	  
	private PrpCnameSchema prpCname = new PrpCnameSchema();
		
	private	PrpCmainCoeffSchema prpCmainCoeff = new PrpCmainCoeffSchema();
	
	private	PrpCmainConstructSchema prpCmainConstruct = new PrpCmainConstructSchema();
	
	/**
	 * Capitalized like its PrpT counterpart. Its setter assigns without this. because the
	 * parameter name differs from the field only in case.
	 */
	private PrpCmainCreditSchema PrpCmainCredit = new PrpCmainCreditSchema();
	
	private PrpCmainInvestSchema PrpCmainInvest = new PrpCmainInvestSchema();
	
	private PrpCmainLiabSchema PrpCmainLiab = new PrpCmainLiabSchema();
	
	private PrpCmainLoanSchema PrpCmainLoan = new PrpCmainLoanSchema();
	
	private PrpCmainSubSchema PrpCmainSub = new PrpCmainSubSchema();
	 
	/**
	 * The only list among this group's capitalized fields, matching PrpTitemKindAgri.
	 */
	private List<PrpCitemKindAgriSchema> PrpCitemKindAgri = new ArrayList<PrpCitemKindAgriSchema>();
	
	private	PrpCfeildSchema PrpCfeild = new PrpCfeildSchema();
	
	private PrpCcarshipTaxSchema prpCcarShipTax = new PrpCcarshipTaxSchema();
	
	/**
	 * First of the PrpCP group, a third copy of the same 37 record kinds with 12 lists. Nothing in
	 * this class copies data between the groups, so filling one group leaves the other two as they
	 * were.
	 */
	private	PrpCPmainSchema prpCPmain = new PrpCPmainSchema();
	
	private PrpCPrenewalSchema prpCPrenewal = new PrpCPrenewalSchema();

	/**
	 * Starts as its own empty list, independent of the PrpT and PrpC insured lists.
	 */
	private List<PrpCPinsuredSchema> prpCPinsured = new ArrayList<PrpCPinsuredSchema>();
	
	private List<PrpCPinsuredNatureSchema> prpCPinsuredNature = new ArrayList<PrpCPinsuredNatureSchema>();

	private List<PrpCPitemKindSchema> prpCPitemKind = new ArrayList<PrpCPitemKindSchema>();

	private PrpCPfeeSchema prpCPfee = new PrpCPfeeSchema();

	private List<PrpCPplanSchema> prpCPplan = new ArrayList<PrpCPplanSchema>();

	private List<PrpCPengageSchema> prpCPengage = new ArrayList<PrpCPengageSchema>();

	private List<PrpCPaddressSchema> prpCPaddress = new ArrayList<PrpCPaddressSchema>();

	private PrpCPitemCarSchema prpCPitemCar = new PrpCPitemCarSchema();

	private PrpCPitemCarExtSchema prpCPitemCarExt = new PrpCPitemCarExtSchema();
	
	private PrpCPcarDriverSchema prpCPcarDriver = new PrpCPcarDriverSchema();
	
	private PrpCPcarDeviceSchema prpCPcarDevice = new PrpCPcarDeviceSchema(); 
	
	private List<PrpCPplanCoinsSchema> prpCPplanCoins = new ArrayList<PrpCPplanCoinsSchema>();
	
	private List<PrpCPcoinsSchema> prpCPcoins = new ArrayList<PrpCPcoinsSchema>();
	
	private List<PrpCPcoinsDetailSchema> prpCPcoinsDetail = new ArrayList<PrpCPcoinsDetailSchema>();
	
	private PrpCPitemShipSchema prpCPitemShip = new PrpCPitemShipSchema();
	
	private PrpCPshipDriverSchema prpCPshipDriver = new PrpCPshipDriverSchema();
	
	private List<PrpCPlimitSchema> prpCPlimit = new ArrayList<PrpCPlimitSchema>();
	
	private PrpCPmainPropSchema prpCPmainProp = new PrpCPmainPropSchema();
	 
	private PrpCPmainCargoSchema prpCPmainCargo = new PrpCPmainCargoSchema();
	 
	private PrpCPitemAgriSchema prpCPitemAgri = new PrpCPitemAgriSchema();
	 
	/**
	 * Item-level list for this group, as in the two groups above.
	 */
	private List<PrpCPitemDeviceSchema> prpCPitemDevice = new ArrayList<PrpCPitemDeviceSchema>();
	  
	private PrpCPitemHouseSchema prpCPitemHouse = new PrpCPitemHouseSchema();
	
	private PrpCPitemPropSchema prpCPitemProp = new PrpCPitemPropSchema();
	
	private PrpCPmainAgriSchema prpCPmainAgri  = new PrpCPmainAgriSchema();
	  
	private PrpCPnameSchema prpCPname = new PrpCPnameSchema();
		
	private	PrpCPmainCoeffSchema prpCPmainCoeff = new PrpCPmainCoeffSchema();
	
	private	PrpCPmainConstructSchema prpCPmainConstruct = new PrpCPmainConstructSchema();
	
	/**
	 * Capitalized name again, with the same split between getter-derived and field-derived naming
	 * as the other two groups.
	 */
	private PrpCPmainCreditSchema PrpCPmainCredit = new PrpCPmainCreditSchema();
	
	private PrpCPmainInvestSchema PrpCPmainInvest = new PrpCPmainInvestSchema();
	
	private PrpCPmainLiabSchema PrpCPmainLiab = new PrpCPmainLiabSchema();
	
	private PrpCPmainLoanSchema PrpCPmainLoan = new PrpCPmainLoanSchema();
	
	private PrpCPmainSubSchema PrpCPmainSub = new PrpCPmainSubSchema();
	
	/**
	 * The only list among this group's capitalized fields.
	 */
	private List<PrpCPitemKindAgriSchema> PrpCPitemKindAgri = new ArrayList<PrpCPitemKindAgriSchema>();
	
	private PrpCPfeildSchema PrpCPfeild = new PrpCPfeildSchema();
	
	/**
	 * Last field. The accessor section that follows groups getters and setters by prefix rather
	 * than in declaration order, so the PrpPhead pair and the three insured-nature pairs come at
	 * the end.
	 */
	private PrpCPcarshipTaxSchema prpCPcarShipTax = new PrpCPcarshipTaxSchema();

	/**
	 * Returns the live reference, not a copy. Changes made through the returned object are changes
	 * to this DTO's state.
	 */
	public PrpTmainSchema getPrpTmain() {
		return prpTmain;
	}

	/**
	 * Stores the argument as given, with no null check or copy. After setPrpTmain(null),
	 * getPrpTmain() returns null, and later changes to the passed object show through this DTO.
	 * Every setter in the class follows this pattern.
	 */
	public void setPrpTmain(PrpTmainSchema prpTmain) {
		this.prpTmain = prpTmain;
	}

	/**
	 * A reference fetched before a later setter call still points to the old object. If r =
	 * getPrpTrenewal() runs, then setPrpTrenewal(s), edits to r no longer reach this DTO.
	 */
	public PrpTrenewalSchema getPrpTrenewal() {
		return prpTrenewal;
	}

	public void setPrpTrenewal(PrpTrenewalSchema prpTrenewal) {
		this.prpTrenewal = prpTrenewal;
	}

	/**
	 * Returns the single item-car record. The field is initialized eagerly, so a new DTO gives an
	 * object here, not null.
	 */
	public PrpTitemCarSchema getPrpTitemCar() {
		return prpTitemCar;
	}

	public void setPrpTitemCar(PrpTitemCarSchema prpTitemCar) {
		this.prpTitemCar = prpTitemCar;
	}

	public PrpTitemCarExtSchema getPrpTitemCarExt() {
		return prpTitemCarExt;
	}

	public void setPrpTitemCarExt(PrpTitemCarExtSchema prpTitemCarExt) {
		this.prpTitemCarExt = prpTitemCarExt;
	}

	



	/**
	 * Driver data in this group is one object, not a list. Setting it replaces the previous driver
	 * record as a whole.
	 */
	public PrpTcarDriverSchema getPrpTcarDriver() {
		return prpTcarDriver;
	}

	public void setPrpTcarDriver(PrpTcarDriverSchema prpTcarDriver) {
		this.prpTcarDriver = prpTcarDriver;
	}

	public PrpTcarDeviceSchema getPrpTcarDevice() {
		return prpTcarDevice;
	}

	public void setPrpTcarDevice(PrpTcarDeviceSchema prpTcarDevice) {
		this.prpTcarDevice = prpTcarDevice;
	}

	/**
	 * Ship item and ship driver are separate single objects with no link kept between them here.
	 * Replacing one leaves the other as it was.
	 */
	public PrpTitemShipSchema getPrpTitemShip() {
		return prpTitemShip;
	}

	public void setPrpTitemShip(PrpTitemShipSchema prpTitemShip) {
		this.prpTitemShip = prpTitemShip;
	}

	public PrpTshipDriverSchema getPrpTshipDriver() {
		return prpTshipDriver;
	}

	public void setPrpTshipDriver(PrpTshipDriverSchema prpTshipDriver) {
		this.prpTshipDriver = prpTshipDriver;
	}

	public PrpTmainPropSchema getPrpTmainProp() {
		return prpTmainProp;
	}

	public void setPrpTmainProp(PrpTmainPropSchema prpTmainProp) {
		this.prpTmainProp = prpTmainProp;
	}

	public PrpTmainCargoSchema getPrpTmainCargo() {
		return prpTmainCargo;
	}

	public void setPrpTmainCargo(PrpTmainCargoSchema prpTmainCargo) {
		this.prpTmainCargo = prpTmainCargo;
	}

	public PrpTitemAgriSchema getPrpTitemAgri() {
		return prpTitemAgri;
	}

	public void setPrpTitemAgri(PrpTitemAgriSchema prpTitemAgri) {
		this.prpTitemAgri = prpTitemAgri;
	}

	public PrpTitemHouseSchema getPrpTitemHouse() {
		return prpTitemHouse;
	}

	public void setPrpTitemHouse(PrpTitemHouseSchema prpTitemHouse) {
		this.prpTitemHouse = prpTitemHouse;
	}

	public PrpTitemPropSchema getPrpTitemProp() {
		return prpTitemProp;
	}

	public void setPrpTitemProp(PrpTitemPropSchema prpTitemProp) {
		this.prpTitemProp = prpTitemProp;
	}

	public PrpTmainAgriSchema getPrpTmainAgri() {
		return prpTmainAgri;
	}

	public void setPrpTmainAgri(PrpTmainAgriSchema prpTmainAgri) {
		this.prpTmainAgri = prpTmainAgri;
	}

	public PrpTnameSchema getPrpTname() {
		return prpTname;
	}

	public void setPrpTname(PrpTnameSchema prpTname) {
		this.prpTname = prpTname;
	}

	public PrpTmainCoeffSchema getPrpTmainCoeff() {
		return prpTmainCoeff;
	}

	public void setPrpTmainCoeff(PrpTmainCoeffSchema prpTmainCoeff) {
		this.prpTmainCoeff = prpTmainCoeff;
	}

	public PrpTmainConstructSchema getPrpTmainConstruct() {
		return prpTmainConstruct;
	}

	public void setPrpTmainConstruct(PrpTmainConstructSchema prpTmainConstruct) {
		this.prpTmainConstruct = prpTmainConstruct;
	}

	/**
	 * Reads the capitalized field. The getter name decapitalizes it, so property-based and
	 * field-based binding use different names for this value.
	 */
	public PrpTmainCreditSchema getPrpTmainCredit() {
		return PrpTmainCredit;
	}

	/**
	 * The parameter prpTmainCredit differs from the field PrpTmainCredit only in its first letter,
	 * which is why the unqualified assignment reaches the field. If the parameter were renamed to
	 * match the field exactly, this line would assign the parameter to itself and leave the field
	 * unchanged.
	 */
	public void setPrpTmainCredit(PrpTmainCreditSchema prpTmainCredit) {
		PrpTmainCredit = prpTmainCredit;
	}

	public PrpTmainInvestSchema getPrpTmainInvest() {
		return PrpTmainInvest;
	}

	public void setPrpTmainInvest(PrpTmainInvestSchema prpTmainInvest) {
		PrpTmainInvest = prpTmainInvest;
	}

	public PrpTmainLiabSchema getPrpTmainLiab() {
		return PrpTmainLiab;
	}

	public void setPrpTmainLiab(PrpTmainLiabSchema prpTmainLiab) {
		PrpTmainLiab = prpTmainLiab;
	}

	public PrpTmainLoanSchema getPrpTmainLoan() {
		return PrpTmainLoan;
	}

	public void setPrpTmainLoan(PrpTmainLoanSchema prpTmainLoan) {
		PrpTmainLoan = prpTmainLoan;
	}

	public PrpTmainSubSchema getPrpTmainSub() {
		return PrpTmainSub;
	}

	public void setPrpTmainSub(PrpTmainSubSchema prpTmainSub) {
		PrpTmainSub = prpTmainSub;
	}

	public PrpTfeildSchema getPrpTfeild() {
		return PrpTfeild;
	}

	public void setPrpTfeild(PrpTfeildSchema prpTfeild) {
		PrpTfeild = prpTfeild;
	}

	/**
	 * Accessor and field spell ShipTax with a capital S, while the schema type spells it
	 * carshipTax. A search by type name alone will not match the accessor names.
	 */
	public PrpTcarshipTaxSchema getPrpTcarShipTax() {
		return prpTcarShipTax;
	}

	public void setPrpTcarShipTax(PrpTcarshipTaxSchema prpTcarShipTax) {
		this.prpTcarShipTax = prpTcarShipTax;
	}

	/**
	 * Hands out the list itself, so getPrpTinsured().add(x) grows this DTO's list. Iterating it
	 * while another caller adds can throw ConcurrentModificationException, since ArrayList
	 * iterators are fail-fast.
	 */
	public List<PrpTinsuredSchema> getPrpTinsured() {
		return prpTinsured;
	}

	/**
	 * Replaces the whole list by reference, so the DTO takes on that list's behavior. After
	 * setPrpTinsured(Collections.emptyList()), getPrpTinsured().add(x) throws
	 * UnsupportedOperationException. After setPrpTinsured(null), it throws NullPointerException.
	 */
	public void setPrpTinsured(List<PrpTinsuredSchema> prpTinsured) {
		this.prpTinsured = prpTinsured;
	}

	/**
	 * Generic types are erased at run time, so code using a raw List could have stored other
	 * element types. The cast failure would then appear when a caller reads an element as
	 * PrpTitemKindSchema, not here.
	 */
	public List<PrpTitemKindSchema> getPrpTitemKind() {
		return prpTitemKind;
	}

	public void setPrpTitemKind(List<PrpTitemKindSchema> prpTitemKind) {
		this.prpTitemKind = prpTitemKind;
	}

	public PrpTfeeSchema getPrpTfee() {
		return prpTfee;
	}

	public void setPrpTfee(PrpTfeeSchema prpTfee) {
		this.prpTfee = prpTfee;
	}

	/**
	 * Same live-list rule: removing from the returned list removes from this DTO.
	 */
	public List<PrpTplanSchema> getPrpTplan() {
		return prpTplan;
	}

	public void setPrpTplan(List<PrpTplanSchema> prpTplan) {
		this.prpTplan = prpTplan;
	}

	public List<PrpTengageSchema> getPrpTengage() {
		return prpTengage;
	}

	public void setPrpTengage(List<PrpTengageSchema> prpTengage) {
		this.prpTengage = prpTengage;
	}

	public List<PrpTaddressSchema> getPrpTaddress() {
		return prpTaddress;
	}

	public void setPrpTaddress(List<PrpTaddressSchema> prpTaddress) {
		this.prpTaddress = prpTaddress;
	}

	public List<PrpTplanCoinsSchema> getPrpTplanCoins() {
		return prpTplanCoins;
	}

	public void setPrpTplanCoins(List<PrpTplanCoinsSchema> prpTplanCoins) {
		this.prpTplanCoins = prpTplanCoins;
	}

	public List<PrpTcoinsSchema> getPrpTcoins() {
		return prpTcoins;
	}

	public void setPrpTcoins(List<PrpTcoinsSchema> prpTcoins) {
		this.prpTcoins = prpTcoins;
	}

	public List<PrpTcoinsDetailSchema> getPrpTcoinsDetail() {
		return prpTcoinsDetail;
	}

	public void setPrpTcoinsDetail(List<PrpTcoinsDetailSchema> prpTcoinsDetail) {
		this.prpTcoinsDetail = prpTcoinsDetail;
	}

	public List<PrpTlimitSchema> getPrpTlimit() {
		return prpTlimit;
	}

	public void setPrpTlimit(List<PrpTlimitSchema> prpTlimit) {
		this.prpTlimit = prpTlimit;
	}

	/**
	 * Returns the only item-level list of the PrpT group. A new DTO gives an empty list rather
	 * than null.
	 */
	public List<PrpTitemDeviceSchema> getPrpTitemDevice() {
		return prpTitemDevice;
	}

	public void setPrpTitemDevice(List<PrpTitemDeviceSchema> prpTitemDevice) {
		this.prpTitemDevice = prpTitemDevice;
	}

	/**
	 * Returns the capitalized PrpTitemKindAgri field.
	 */
	public List<PrpTitemKindAgriSchema> getPrpTitemKindAgri() {
		return PrpTitemKindAgri;
	}

	/**
	 * Same case-only parameter naming as the other capitalized setters, so the field keeps its
	 * capital letter while the property seen through this pair is prpTitemKindAgri.
	 */
	public void setPrpTitemKindAgri(List<PrpTitemKindAgriSchema> prpTitemKindAgri) {
		PrpTitemKindAgri = prpTitemKindAgri;
	}

	/**
	 * Start of the PrpC accessors, the same shape as the PrpT ones: live references out,
	 * references stored as given in.
	 */
	public PrpCmainSchema getPrpCmain() {
		return prpCmain;
	}

	public void setPrpCmain(PrpCmainSchema prpCmain) {
		this.prpCmain = prpCmain;
	}

	public PrpCrenewalSchema getPrpCrenewal() {
		return prpCrenewal;
	}

	public void setPrpCrenewal(PrpCrenewalSchema prpCrenewal) {
		this.prpCrenewal = prpCrenewal;
	}

	/**
	 * Returns the PrpC insured list, a different object from the PrpT and PrpCP ones unless a
	 * caller set the same list into more than one field.
	 */
	public List<PrpCinsuredSchema> getPrpCinsured() {
		return prpCinsured;
	}

	public void setPrpCinsured(List<PrpCinsuredSchema> prpCinsured) {
		this.prpCinsured = prpCinsured;
	}

	public List<PrpCitemKindSchema> getPrpCitemKind() {
		return prpCitemKind;
	}

	public void setPrpCitemKind(List<PrpCitemKindSchema> prpCitemKind) {
		this.prpCitemKind = prpCitemKind;
	}

	/**
	 * If the same fee object is set into two DTOs, edits show in both. When both are written in
	 * one serialization stream, Java serialization writes the object once and restores the sharing
	 * on read.
	 */
	public PrpCfeeSchema getPrpCfee() {
		return prpCfee;
	}

	public void setPrpCfee(PrpCfeeSchema prpCfee) {
		this.prpCfee = prpCfee;
	}

	public List<PrpCplanSchema> getPrpCplan() {
		return prpCplan;
	}

	public void setPrpCplan(List<PrpCplanSchema> prpCplan) {
		this.prpCplan = prpCplan;
	}

	public List<PrpCengageSchema> getPrpCengage() {
		return prpCengage;
	}

	public void setPrpCengage(List<PrpCengageSchema> prpCengage) {
		this.prpCengage = prpCengage;
	}

	public List<PrpCaddressSchema> getPrpCaddress() {
		return prpCaddress;
	}

	public void setPrpCaddress(List<PrpCaddressSchema> prpCaddress) {
		this.prpCaddress = prpCaddress;
	}

	public PrpCitemCarSchema getPrpCitemCar() {
		return prpCitemCar;
	}

	public void setPrpCitemCar(PrpCitemCarSchema prpCitemCar) {
		this.prpCitemCar = prpCitemCar;
	}

	public PrpCitemCarExtSchema getPrpCitemCarExt() {
		return prpCitemCarExt;
	}

	public void setPrpCitemCarExt(PrpCitemCarExtSchema prpCitemCarExt) {
		this.prpCitemCarExt = prpCitemCarExt;
	}

	public PrpCcarDriverSchema getPrpCcarDriver() {
		return prpCcarDriver;
	}

	public void setPrpCcarDriver(PrpCcarDriverSchema prpCcarDriver) {
		this.prpCcarDriver = prpCcarDriver;
	}

	public PrpCcarDeviceSchema getPrpCcarDevice() {
		return prpCcarDevice;
	}

	public void setPrpCcarDevice(PrpCcarDeviceSchema prpCcarDevice) {
		this.prpCcarDevice = prpCcarDevice;
	}

	public List<PrpCplanCoinsSchema> getPrpCplanCoins() {
		return prpCplanCoins;
	}

	public void setPrpCplanCoins(List<PrpCplanCoinsSchema> prpCplanCoins) {
		this.prpCplanCoins = prpCplanCoins;
	}

	/**
	 * Live list of the PrpC group. Element order is the order in which callers added entries.
	 */
	public List<PrpCcoinsSchema> getPrpCcoins() {
		return prpCcoins;
	}

	public void setPrpCcoins(List<PrpCcoinsSchema> prpCcoins) {
		this.prpCcoins = prpCcoins;
	}

	public List<PrpCcoinsDetailSchema> getPrpCcoinsDetail() {
		return prpCcoinsDetail;
	}

	public void setPrpCcoinsDetail(List<PrpCcoinsDetailSchema> prpCcoinsDetail) {
		this.prpCcoinsDetail = prpCcoinsDetail;
	}

	public PrpCitemShipSchema getPrpCitemShip() {
		return prpCitemShip;
	}

	public void setPrpCitemShip(PrpCitemShipSchema prpCitemShip) {
		this.prpCitemShip = prpCitemShip;
	}

	public PrpCshipDriverSchema getPrpCshipDriver() {
		return prpCshipDriver;
	}

	public void setPrpCshipDriver(PrpCshipDriverSchema prpCshipDriver) {
		this.prpCshipDriver = prpCshipDriver;
	}

	public List<PrpClimitSchema> getPrpClimit() {
		return prpClimit;
	}

	public void setPrpClimit(List<PrpClimitSchema> prpClimit) {
		this.prpClimit = prpClimit;
	}

	public PrpCmainPropSchema getPrpCmainProp() {
		return prpCmainProp;
	}

	public void setPrpCmainProp(PrpCmainPropSchema prpCmainProp) {
		this.prpCmainProp = prpCmainProp;
	}

	public PrpCmainCargoSchema getPrpCmainCargo() {
		return prpCmainCargo;
	}

	public void setPrpCmainCargo(PrpCmainCargoSchema prpCmainCargo) {
		this.prpCmainCargo = prpCmainCargo;
	}

	public PrpCitemAgriSchema getPrpCitemAgri() {
		return prpCitemAgri;
	}

	public void setPrpCitemAgri(PrpCitemAgriSchema prpCitemAgri) {
		this.prpCitemAgri = prpCitemAgri;
	}

	public List<PrpCitemDeviceSchema> getPrpCitemDevice() {
		return prpCitemDevice;
	}

	public void setPrpCitemDevice(List<PrpCitemDeviceSchema> prpCitemDevice) {
		this.prpCitemDevice = prpCitemDevice;
	}

	public PrpCitemHouseSchema getPrpCitemHouse() {
		return prpCitemHouse;
	}

	public void setPrpCitemHouse(PrpCitemHouseSchema prpCitemHouse) {
		this.prpCitemHouse = prpCitemHouse;
	}

	public PrpCitemPropSchema getPrpCitemProp() {
		return prpCitemProp;
	}

	public void setPrpCitemProp(PrpCitemPropSchema prpCitemProp) {
		this.prpCitemProp = prpCitemProp;
	}

	public PrpCmainAgriSchema getPrpCmainAgri() {
		return prpCmainAgri;
	}

	public void setPrpCmainAgri(PrpCmainAgriSchema prpCmainAgri) {
		this.prpCmainAgri = prpCmainAgri;
	}

	public PrpCnameSchema getPrpCname() {
		return prpCname;
	}

	public void setPrpCname(PrpCnameSchema prpCname) {
		this.prpCname = prpCname;
	}

	public PrpCmainCoeffSchema getPrpCmainCoeff() {
		return prpCmainCoeff;
	}

	public void setPrpCmainCoeff(PrpCmainCoeffSchema prpCmainCoeff) {
		this.prpCmainCoeff = prpCmainCoeff;
	}

	public PrpCmainConstructSchema getPrpCmainConstruct() {
		return prpCmainConstruct;
	}

	public void setPrpCmainConstruct(PrpCmainConstructSchema prpCmainConstruct) {
		this.prpCmainConstruct = prpCmainConstruct;
	}

	/**
	 * Reads the capitalized PrpCmainCredit field.
	 */
	public PrpCmainCreditSchema getPrpCmainCredit() {
		return PrpCmainCredit;
	}

	/**
	 * Parameter and field differ only in case, which lets the plain assignment reach the field.
	 */
	public void setPrpCmainCredit(PrpCmainCreditSchema prpCmainCredit) {
		PrpCmainCredit = prpCmainCredit;
	}

	public PrpCmainInvestSchema getPrpCmainInvest() {
		return PrpCmainInvest;
	}

	public void setPrpCmainInvest(PrpCmainInvestSchema prpCmainInvest) {
		PrpCmainInvest = prpCmainInvest;
	}

	public PrpCmainLiabSchema getPrpCmainLiab() {
		return PrpCmainLiab;
	}

	public void setPrpCmainLiab(PrpCmainLiabSchema prpCmainLiab) {
		PrpCmainLiab = prpCmainLiab;
	}

	public PrpCmainLoanSchema getPrpCmainLoan() {
		return PrpCmainLoan;
	}

	public void setPrpCmainLoan(PrpCmainLoanSchema prpCmainLoan) {
		PrpCmainLoan = prpCmainLoan;
	}

	public PrpCmainSubSchema getPrpCmainSub() {
		return PrpCmainSub;
	}

	public void setPrpCmainSub(PrpCmainSubSchema prpCmainSub) {
		PrpCmainSub = prpCmainSub;
	}

	/**
	 * Returns the capitalized PrpCitemKindAgri list, created empty at construction.
	 */
	public List<PrpCitemKindAgriSchema> getPrpCitemKindAgri() {
		return PrpCitemKindAgri;
	}

	public void setPrpCitemKindAgri(List<PrpCitemKindAgriSchema> prpCitemKindAgri) {
		PrpCitemKindAgri = prpCitemKindAgri;
	}

	public PrpCfeildSchema getPrpCfeild() {
		return PrpCfeild;
	}

	public void setPrpCfeild(PrpCfeildSchema prpCfeild) {
		PrpCfeild = prpCfeild;
	}

	/**
	 * Capital S in ShipTax again, against the type's carshipTax spelling.
	 */
	public PrpCcarshipTaxSchema getPrpCcarShipTax() {
		return prpCcarShipTax;
	}

	public void setPrpCcarShipTax(PrpCcarshipTaxSchema prpCcarShipTax) {
		this.prpCcarShipTax = prpCcarShipTax;
	}

	/**
	 * Start of the PrpCP accessors, the third copy of the same get/set shapes.
	 */
	public PrpCPmainSchema getPrpCPmain() {
		return prpCPmain;
	}

	public void setPrpCPmain(PrpCPmainSchema prpCPmain) {
		this.prpCPmain = prpCPmain;
	}

	public PrpCPrenewalSchema getPrpCPrenewal() {
		return prpCPrenewal;
	}

	public void setPrpCPrenewal(PrpCPrenewalSchema prpCPrenewal) {
		this.prpCPrenewal = prpCPrenewal;
	}

	/**
	 * Live insured list of the PrpCP group, independent of the two lists with the same role above.
	 */
	public List<PrpCPinsuredSchema> getPrpCPinsured() {
		return prpCPinsured;
	}

	public void setPrpCPinsured(List<PrpCPinsuredSchema> prpCPinsured) {
		this.prpCPinsured = prpCPinsured;
	}

	public List<PrpCPitemKindSchema> getPrpCPitemKind() {
		return prpCPitemKind;
	}

	public void setPrpCPitemKind(List<PrpCPitemKindSchema> prpCPitemKind) {
		this.prpCPitemKind = prpCPitemKind;
	}

	public PrpCPfeeSchema getPrpCPfee() {
		return prpCPfee;
	}

	public void setPrpCPfee(PrpCPfeeSchema prpCPfee) {
		this.prpCPfee = prpCPfee;
	}

	public List<PrpCPplanSchema> getPrpCPplan() {
		return prpCPplan;
	}

	public void setPrpCPplan(List<PrpCPplanSchema> prpCPplan) {
		this.prpCPplan = prpCPplan;
	}

	public List<PrpCPengageSchema> getPrpCPengage() {
		return prpCPengage;
	}

	public void setPrpCPengage(List<PrpCPengageSchema> prpCPengage) {
		this.prpCPengage = prpCPengage;
	}

	public List<PrpCPaddressSchema> getPrpCPaddress() {
		return prpCPaddress;
	}

	public void setPrpCPaddress(List<PrpCPaddressSchema> prpCPaddress) {
		this.prpCPaddress = prpCPaddress;
	}

	public PrpCPitemCarSchema getPrpCPitemCar() {
		return prpCPitemCar;
	}

	public void setPrpCPitemCar(PrpCPitemCarSchema prpCPitemCar) {
		this.prpCPitemCar = prpCPitemCar;
	}

	public PrpCPitemCarExtSchema getPrpCPitemCarExt() {
		return prpCPitemCarExt;
	}

	public void setPrpCPitemCarExt(PrpCPitemCarExtSchema prpCPitemCarExt) {
		this.prpCPitemCarExt = prpCPitemCarExt;
	}

	public PrpCPcarDriverSchema getPrpCPcarDriver() {
		return prpCPcarDriver;
	}

	public void setPrpCPcarDriver(PrpCPcarDriverSchema prpCPcarDriver) {
		this.prpCPcarDriver = prpCPcarDriver;
	}

	


	public PrpCPcarDeviceSchema getPrpCPcarDevice() {
		return prpCPcarDevice;
	}

	public void setPrpCPcarDevice(PrpCPcarDeviceSchema prpCPcarDevice) {
		this.prpCPcarDevice = prpCPcarDevice;
	}

	public List<PrpCPplanCoinsSchema> getPrpCPplanCoins() {
		return prpCPplanCoins;
	}

	public void setPrpCPplanCoins(List<PrpCPplanCoinsSchema> prpCPplanCoins) {
		this.prpCPplanCoins = prpCPplanCoins;
	}

	/**
	 * Returns this group's list as stored. A list set through setPrpCPcoins comes back as the same
	 * object, not a copy.
	 */
	public List<PrpCPcoinsSchema> getPrpCPcoins() {
		return prpCPcoins;
	}

	public void setPrpCPcoins(List<PrpCPcoinsSchema> prpCPcoins) {
		this.prpCPcoins = prpCPcoins;
	}

	public List<PrpCPcoinsDetailSchema> getPrpCPcoinsDetail() {
		return prpCPcoinsDetail;
	}

	public void setPrpCPcoinsDetail(List<PrpCPcoinsDetailSchema> prpCPcoinsDetail) {
		this.prpCPcoinsDetail = prpCPcoinsDetail;
	}

	public PrpCPitemShipSchema getPrpCPitemShip() {
		return prpCPitemShip;
	}

	public void setPrpCPitemShip(PrpCPitemShipSchema prpCPitemShip) {
		this.prpCPitemShip = prpCPitemShip;
	}

	public PrpCPshipDriverSchema getPrpCPshipDriver() {
		return prpCPshipDriver;
	}

	public void setPrpCPshipDriver(PrpCPshipDriverSchema prpCPshipDriver) {
		this.prpCPshipDriver = prpCPshipDriver;
	}

	public List<PrpCPlimitSchema> getPrpCPlimit() {
		return prpCPlimit;
	}

	public void setPrpCPlimit(List<PrpCPlimitSchema> prpCPlimit) {
		this.prpCPlimit = prpCPlimit;
	}

	public PrpCPmainPropSchema getPrpCPmainProp() {
		return prpCPmainProp;
	}

	public void setPrpCPmainProp(PrpCPmainPropSchema prpCPmainProp) {
		this.prpCPmainProp = prpCPmainProp;
	}

	public PrpCPmainCargoSchema getPrpCPmainCargo() {
		return prpCPmainCargo;
	}

	public void setPrpCPmainCargo(PrpCPmainCargoSchema prpCPmainCargo) {
		this.prpCPmainCargo = prpCPmainCargo;
	}

	public PrpCPitemAgriSchema getPrpCPitemAgri() {
		return prpCPitemAgri;
	}

	public void setPrpCPitemAgri(PrpCPitemAgriSchema prpCPitemAgri) {
		this.prpCPitemAgri = prpCPitemAgri;
	}

	/**
	 * Item-level list for the PrpCP group. Edits through the result change this DTO.
	 */
	public List<PrpCPitemDeviceSchema> getPrpCPitemDevice() {
		return prpCPitemDevice;
	}

	public void setPrpCPitemDevice(List<PrpCPitemDeviceSchema> prpCPitemDevice) {
		this.prpCPitemDevice = prpCPitemDevice;
	}

	public PrpCPitemHouseSchema getPrpCPitemHouse() {
		return prpCPitemHouse;
	}

	public void setPrpCPitemHouse(PrpCPitemHouseSchema prpCPitemHouse) {
		this.prpCPitemHouse = prpCPitemHouse;
	}

	public PrpCPitemPropSchema getPrpCPitemProp() {
		return prpCPitemProp;
	}

	public void setPrpCPitemProp(PrpCPitemPropSchema prpCPitemProp) {
		this.prpCPitemProp = prpCPitemProp;
	}

	public PrpCPmainAgriSchema getPrpCPmainAgri() {
		return prpCPmainAgri;
	}

	public void setPrpCPmainAgri(PrpCPmainAgriSchema prpCPmainAgri) {
		this.prpCPmainAgri = prpCPmainAgri;
	}

	public PrpCPnameSchema getPrpCPname() {
		return prpCPname;
	}

	public void setPrpCPname(PrpCPnameSchema prpCPname) {
		this.prpCPname = prpCPname;
	}

	public PrpCPmainCoeffSchema getPrpCPmainCoeff() {
		return prpCPmainCoeff;
	}

	public void setPrpCPmainCoeff(PrpCPmainCoeffSchema prpCPmainCoeff) {
		this.prpCPmainCoeff = prpCPmainCoeff;
	}

	public PrpCPmainConstructSchema getPrpCPmainConstruct() {
		return prpCPmainConstruct;
	}

	public void setPrpCPmainConstruct(PrpCPmainConstructSchema prpCPmainConstruct) {
		this.prpCPmainConstruct = prpCPmainConstruct;
	}

	/**
	 * Reads the capitalized PrpCPmainCredit field.
	 */
	public PrpCPmainCreditSchema getPrpCPmainCredit() {
		return PrpCPmainCredit;
	}

	/**
	 * Case-only difference between parameter and field keeps this assignment pointed at the field.
	 */
	public void setPrpCPmainCredit(PrpCPmainCreditSchema prpCPmainCredit) {
		PrpCPmainCredit = prpCPmainCredit;
	}

	public PrpCPmainInvestSchema getPrpCPmainInvest() {
		return PrpCPmainInvest;
	}

	public void setPrpCPmainInvest(PrpCPmainInvestSchema prpCPmainInvest) {
		PrpCPmainInvest = prpCPmainInvest;
	}

	public PrpCPmainLiabSchema getPrpCPmainLiab() {
		return PrpCPmainLiab;
	}

	public void setPrpCPmainLiab(PrpCPmainLiabSchema prpCPmainLiab) {
		PrpCPmainLiab = prpCPmainLiab;
	}

	public PrpCPmainLoanSchema getPrpCPmainLoan() {
		return PrpCPmainLoan;
	}

	public void setPrpCPmainLoan(PrpCPmainLoanSchema prpCPmainLoan) {
		PrpCPmainLoan = prpCPmainLoan;
	}

	public PrpCPmainSubSchema getPrpCPmainSub() {
		return PrpCPmainSub;
	}

	public void setPrpCPmainSub(PrpCPmainSubSchema prpCPmainSub) {
		PrpCPmainSub = prpCPmainSub;
	}

	/**
	 * Returns the capitalized PrpCPitemKindAgri list.
	 */
	public List<PrpCPitemKindAgriSchema> getPrpCPitemKindAgri() {
		return PrpCPitemKindAgri;
	}

	public void setPrpCPitemKindAgri(List<PrpCPitemKindAgriSchema> prpCPitemKindAgri) {
		PrpCPitemKindAgri = prpCPitemKindAgri;
	}

	/**
	 * Reads the capitalized PrpCPfeild field, a single object created eagerly.
	 */
	public PrpCPfeildSchema getPrpCPfeild() {
		return PrpCPfeild;
	}

	public void setPrpCPfeild(PrpCPfeildSchema prpCPfeild) {
		PrpCPfeild = prpCPfeild;
	}

	public PrpCPcarshipTaxSchema getPrpCPcarShipTax() {
		return prpCPcarShipTax;
	}

	public void setPrpCPcarShipTax(PrpCPcarshipTaxSchema prpCPcarShipTax) {
		this.prpCPcarShipTax = prpCPcarShipTax;
	}

	/**
	 * Getter for the header record declared first. It sits here, apart from its field, but behaves
	 * like every other getter and returns the live object.
	 */
	public PrpPheadSchema getPrpPhead() {
		return prpPhead;
	}

	public void setPrpPhead(PrpPheadSchema prpPhead) {
		this.prpPhead = prpPhead;
	}

	/**
	 * The three insured-nature lists, one per group, have their accessors gathered here, each
	 * returning its live list.
	 */
	public List<PrpTinsuredNatureSchema> getPrpTinsuredNature() {
		return prpTinsuredNature;
	}

	public void setPrpTinsuredNature(List<PrpTinsuredNatureSchema> prpTinsuredNature) {
		this.prpTinsuredNature = prpTinsuredNature;
	}

	/**
	 * PrpC insured-nature list, separate from the PrpT one above and the PrpCP one below.
	 */
	public List<PrpCinsuredNatureSchema> getPrpCinsuredNature() {
		return prpCinsuredNature;
	}

	public void setPrpCinsuredNature(List<PrpCinsuredNatureSchema> prpCinsuredNature) {
		this.prpCinsuredNature = prpCinsuredNature;
	}

	public List<PrpCPinsuredNatureSchema> getPrpCPinsuredNature() {
		return prpCPinsuredNature;
	}

	/**
	 * Stores the list as given. A null passed here is returned as null by the matching getter.
	 */
	public void setPrpCPinsuredNature(List<PrpCPinsuredNatureSchema> prpCPinsuredNature) {
		this.prpCPinsuredNature = prpCPinsuredNature;
	}

	
	
	
	
}
