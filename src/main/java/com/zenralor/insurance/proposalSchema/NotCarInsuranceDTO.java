/*
 * Gathers the records tied to one non-motor proposal, or to the policy behind one endorsement,
 * into a single SchemaDTO. preTParameter reads the proposal-stage T tables keyed by proposal
 * number. preEParameter first loads the endorsement head to learn the policy number, then reads
 * the policy C tables and the parallel CP tables keyed by that number. Single-record tables are
 * loaded through a DB object's getInfo and turned into a schema by a SchemaInfo method. Multi-row
 * tables are read through a BL object's query and copied into a list. Each hand-built condition
 * passes its key through escapeSql, and the class has no fields, so calls share no state.
 */
package com.zenralor.insurance.proposalSchema;

import com.sylarix.prpall.blsvr.cb.BLPrpCPaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCPcoins;
import com.sylarix.prpall.blsvr.cb.BLPrpCPcoinsDetail;
import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsuredNature;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemDevice;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKindAgri;
import com.sylarix.prpall.blsvr.cb.BLPrpCPlimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCPplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCPplanCoins;
import com.sylarix.prpall.blsvr.cb.BLPrpCaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCcoins;
import com.sylarix.prpall.blsvr.cb.BLPrpCcoinsDetail;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsuredNature;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemDevice;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKindAgri;
import com.sylarix.prpall.blsvr.cb.BLPrpClimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCplanCoins;
import com.sylarix.prpall.blsvr.tb.BLPrpTaddress;
import com.sylarix.prpall.blsvr.tb.BLPrpTcoins;
import com.sylarix.prpall.blsvr.tb.BLPrpTcoinsDetail;
import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsured;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsuredNature;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemDevice;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKindAgri;
import com.sylarix.prpall.blsvr.tb.BLPrpTlimit;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.blsvr.tb.BLPrpTplanCoins;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPfee;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPfeild;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemHouse;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemProp;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemShip;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainAgri;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainCargo;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainConstruct;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainLiab;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainLoan;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainProp;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPrenewal;
import com.sylarix.prpall.dbsvr.cb.DBPrpCfee;
import com.sylarix.prpall.dbsvr.cb.DBPrpCfeild;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemHouse;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemProp;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemShip;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainAgri;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainCargo;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainConstruct;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainLiab;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainLoan;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainProp;
import com.sylarix.prpall.dbsvr.cb.DBPrpCrenewal;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.dbsvr.tb.DBPrpTfee;
import com.sylarix.prpall.dbsvr.tb.DBPrpTfeild;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemHouse;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemProp;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemShip;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainAgri;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainCargo;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainConstruct;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainLiab;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainLoan;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainProp;
import com.sylarix.prpall.dbsvr.tb.DBPrpTrenewal;
import com.sylarix.prpall.schema.PrpCPaddressSchema;
import com.sylarix.prpall.schema.PrpCPcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCPcoinsSchema;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPfeildSchema;
import com.sylarix.prpall.schema.PrpCPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCPitemHouseSchema;
import com.sylarix.prpall.schema.PrpCPitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPitemPropSchema;
import com.sylarix.prpall.schema.PrpCPitemShipSchema;
import com.sylarix.prpall.schema.PrpCPlimitSchema;
import com.sylarix.prpall.schema.PrpCPmainAgriSchema;
import com.sylarix.prpall.schema.PrpCPmainCargoSchema;
import com.sylarix.prpall.schema.PrpCPmainConstructSchema;
import com.sylarix.prpall.schema.PrpCPmainLiabSchema;
import com.sylarix.prpall.schema.PrpCPmainLoanSchema;
import com.sylarix.prpall.schema.PrpCPmainPropSchema;
import com.sylarix.prpall.schema.PrpCPmainSchema;
import com.sylarix.prpall.schema.PrpCPplanCoinsSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCPrenewalSchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCfeildSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCplanCoinsSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCrenewalSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.prpall.schema.PrpTcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpTcoinsSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTfeildSchema;
import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemDeviceSchema;
import com.sylarix.prpall.schema.PrpTitemHouseSchema;
import com.sylarix.prpall.schema.PrpTitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTitemPropSchema;
import com.sylarix.prpall.schema.PrpTitemShipSchema;
import com.sylarix.prpall.schema.PrpTlimitSchema;
import com.sylarix.prpall.schema.PrpTmainAgriSchema;
import com.sylarix.prpall.schema.PrpTmainCargoSchema;
import com.sylarix.prpall.schema.PrpTmainConstructSchema;
import com.sylarix.prpall.schema.PrpTmainLiabSchema;
import com.sylarix.prpall.schema.PrpTmainLoanSchema;
import com.sylarix.prpall.schema.PrpTmainPropSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTplanCoinsSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.prpall.schema.PrpTrenewalSchema;

import java.util.ArrayList;
import java.util.List;

/**
 * 非车险
 */
public class NotCarInsuranceDTO {
	
	/**
	 * 投保信息
	 * @param strProposalNo 投保单号
	 */
	public SchemaDTO preTParameter(String strProposalNo) throws Exception{
		// The DTO is filled only by the setter block at the end, so a failure in any earlier read
		// throws out of the method before anything is set and no partly built DTO is returned.
		SchemaDTO schemaDTO = new SchemaDTO();
		
		// One SchemaInfo instance serves every single-record conversion in this method. Each of
		// its methods takes a DB object that has already been loaded by getInfo, so getInfo must
		// always be called before the matching SchemaInfo call.
		SchemaInfo schemaInfo = new SchemaInfo();
		
		//投保单信息
		PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
		// The schema built on the line above is discarded when the converter's result is assigned
		// to it. This pattern of build, load and convert repeats for every single-record table
		// below.
		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		dbPrpTmain.getInfo(strProposalNo);
		// The converter reads the fields that getInfo loaded into dbPrpTmain. If getInfo is moved
		// after this line, the schema is built from an unloaded object.
		prpTmainSchema = schemaInfo.prptmainInfo(dbPrpTmain);
		
		
		// 续保信息
		PrpTrenewalSchema prpTrenewalSchema = new PrpTrenewalSchema();
		DBPrpTrenewal dbPrpTrenewal = new DBPrpTrenewal();
		dbPrpTrenewal.getInfo(strProposalNo);
		// The renewal record is looked up by the proposal number alone, the same key as the main
		// record, so at most one renewal schema is carried per proposal.
		prpTrenewalSchema = schemaInfo.prpTrenewalInfo(dbPrpTrenewal);
		
		// 被保险人信息
		List<PrpTinsuredSchema> prpTinsuredSchema = new ArrayList<PrpTinsuredSchema>();
		List<PrpTinsuredNatureSchema> prpTinsuredNatureSchema = new ArrayList<PrpTinsuredNatureSchema>();
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
		BLPrpTinsuredNature blPrpTinsuredNature = new BLPrpTinsuredNature();
		// The condition is a bare WHERE fragment with a leading space and no WHERE keyword, and it
		// is handed straight to query. For a proposal number such as AB'1, escapeSql turns it into
		// AB''1, so the text reads PROPOSALNO = 'AB''1' and the quote stays inside the literal.
		String sql = " PROPOSALNO = '"+escapeSql(strProposalNo)+"'";
		// The insured and insured-nature queries reuse the same condition string. The sql variable
		// is reassigned before every later query, so each block builds its own condition and none
		// depends on the one before it.
		blPrpTinsured.query(sql);
		blPrpTinsuredNature.query(sql);
		// Rows are copied by index from 0 to getSize() - 1. When the query matches nothing,
		// getSize() is 0, the loop does not run, and the DTO receives an empty list rather than
		// null.
		for(int i=0;i<blPrpTinsured.getSize();i++){
			prpTinsuredSchema.add(blPrpTinsured.getArr(i));
		}
		for(int i=0;i<blPrpTinsuredNature.getSize();i++){
			prpTinsuredNatureSchema.add(blPrpTinsuredNature.getArr(i));
		}
		
		//地址信息
		List<PrpTaddressSchema> prpTaddressSchema = new ArrayList<PrpTaddressSchema>();
		BLPrpTaddress blPrpTaddress = new BLPrpTaddress();
		// This rebuilds exactly the same text as before. Keeping the assignment means this block
		// can be moved or removed without depending on the earlier value of sql.
		sql = " PROPOSALNO = '"+escapeSql(strProposalNo)+"'";
		blPrpTaddress.query(sql);
		for(int i=0;i<blPrpTaddress.getSize();i++){
			prpTaddressSchema.add(blPrpTaddress.getArr(i));
		}
		//投保险别
		List<PrpTitemKindSchema> prpTitemKindSchema = new ArrayList<PrpTitemKindSchema>();
		BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
		sql = " PROPOSALNO = '"+escapeSql(strProposalNo)+"'";
		blPrpTitemKind.query(sql);
		for(int i=0;i<blPrpTitemKind.getSize();i++){
			prpTitemKindSchema.add(blPrpTitemKind.getArr(i));
		}
		//保费信息
		List<PrpTplanSchema> prpTplanSchema = new ArrayList<PrpTplanSchema>();
		BLPrpTplan blPrpTplan = new BLPrpTplan();
		// ORDER BY is appended inside the fragment, so payment-plan rows reach the list in
		// SERIALNO order. The loop below keeps that order because it adds rows by index.
		sql = " PROPOSALNO = '"+escapeSql(strProposalNo)+"' ORDER BY SERIALNO ";
		blPrpTplan.query(sql);
		for(int i=0;i<blPrpTplan.getSize();i++){
			prpTplanSchema.add(blPrpTplan.getArr(i));
		}
		//共同保险条款百分比
		List<PrpTplanCoinsSchema> prpTplanCoinsSchema =new ArrayList<PrpTplanCoinsSchema>();
		BLPrpTplanCoins blPrpTplanCoins = new BLPrpTplanCoins();
		// The co-insurance plan rows are sorted the same way as the plan rows above, so the two
		// lists can be walked side by side by SERIALNO.
		sql = " PROPOSALNO = '"+escapeSql(strProposalNo)+"' ORDER BY SERIALNO ";
		blPrpTplanCoins.query(sql);
		for(int i=0;i<blPrpTplanCoins.getSize();i++){
			prpTplanCoinsSchema.add(blPrpTplanCoins.getArr(i));
		}
		//费用信息
		PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
		DBPrpTfee dbPrpTfee = new DBPrpTfee();
		// The fee record is keyed by proposal number plus the fixed currency code CNY, so only the
		// CNY fee row is loaded and carried as the single fee schema.
		dbPrpTfee.getInfo(strProposalNo, "CNY");
		prpTfeeSchema = schemaInfo.prpTfeeInfo(dbPrpTfee);
		
		// 特别约定信息
		List<PrpTengageSchema> prpTengageSchema =new ArrayList<PrpTengageSchema>();
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		// A row is kept only if its clause code begins with T, L, S or G and does not begin with
		// LF001 or equal TX001 to TX004. For example, TX005 and G12 are kept, while TX001, LF0019
		// and A001 are dropped. The OR group is wrapped in parentheses so the AND conditions apply
		// to every prefix. The rows are ordered by SERIALNO and then LINENO.
		sql = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND PROPOSALNO = '"+ escapeSql(strProposalNo) + "' "
				+ "AND CLAUSECODE NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
		// The same clause filter is repeated in the C and CP engage queries in preEParameter, so a
		// change to the filter has to be made in all three places to keep the stages consistent.
		blPrpTengage.query(sql);
		for(int i=0;i<blPrpTengage.getSize();i++){
			prpTengageSchema.add(blPrpTengage.getArr(i));
		}
		// 共保信息
		List<PrpTcoinsSchema> prpTcoinsSchema = new ArrayList<PrpTcoinsSchema>();
		BLPrpTcoins blPrpTcoins = new BLPrpTcoins();
		sql = " PROPOSALNO = '"+escapeSql(strProposalNo)+"'";
		blPrpTcoins.query(sql);
		for(int i=0;i<blPrpTcoins.getSize();i++){
			prpTcoinsSchema.add(blPrpTcoins.getArr(i));
		}
		//共保分单信息
		List<PrpTcoinsDetailSchema> prpTcoinsDetailSchema = new ArrayList<PrpTcoinsDetailSchema>();
		BLPrpTcoinsDetail blPrpTcoinsDetail = new BLPrpTcoinsDetail();
		sql = " PROPOSALNO = '"+escapeSql(strProposalNo)+"'";
		blPrpTcoinsDetail.query(sql);
		for(int i=0;i<blPrpTcoinsDetail.getSize();i++){
			prpTcoinsDetailSchema.add(blPrpTcoinsDetail.getArr(i));
		}
		//船舶信息
		PrpTitemShipSchema prpTitemShipSchema = new PrpTitemShipSchema();
		DBPrpTitemShip dbPrpTitemShip = new DBPrpTitemShip();
		// The second key is fixed at "1", so only one ship record is loaded into a single schema,
		// whereas device rows further down come back as a full list.
		dbPrpTitemShip.getInfo(strProposalNo, "1");
		prpTitemShipSchema = schemaInfo.PrpTitemShipInfo(dbPrpTitemShip);
		//赔款累计信息
		List<PrpTlimitSchema> prpTlimitSchema = new ArrayList<PrpTlimitSchema>();
		BLPrpTlimit blPrpTlimit = new BLPrpTlimit();
		sql = " PROPOSALNO = '"+escapeSql(strProposalNo)+"'";
		// The limit rows are read without ORDER BY, so the order of the list is whatever order
		// query returns.
		blPrpTlimit.query(sql);
		for(int i=0;i<blPrpTlimit.getSize();i++){
			prpTlimitSchema.add(blPrpTlimit.getArr(i));
		}
		
		//明细险种主表（财产信息）
		PrpTmainPropSchema prpTmainPropSchema = new PrpTmainPropSchema();
		DBPrpTmainProp dbPrpTmainProp = new DBPrpTmainProp();
		dbPrpTmainProp.getInfo(strProposalNo);
		// Each of the product-specific main tables (property, cargo, agriculture, construction,
		// liability, loan) is loaded whatever the product of the proposal, and none is skipped
		// based on another table's content.
		prpTmainPropSchema = schemaInfo.prpTmainPropInfo(dbPrpTmainProp);
		//运输货物信息
		PrpTmainCargoSchema prpTmainCargoSchema = new PrpTmainCargoSchema();
		DBPrpTmainCargo dbPrpTmainCargo = new DBPrpTmainCargo();
		dbPrpTmainCargo.getInfo(strProposalNo);
		prpTmainCargoSchema = schemaInfo.prpTmainCargoInfo(dbPrpTmainCargo);
		//机器设备明细
		List<PrpTitemDeviceSchema> prpTitemDeviceSchema =new ArrayList<PrpTitemDeviceSchema>();
		BLPrpTitemDevice blPrpTitemDevice = new BLPrpTitemDevice();
		// Device rows are collected as a list of every matching row, unlike house and property
		// items, which are loaded one record at a time with a fixed second key.
		sql = " PROPOSALNO = '"+escapeSql(strProposalNo)+"'";
		blPrpTitemDevice.query(sql);
		for(int i=0;i<blPrpTitemDevice.getSize();i++){
			prpTitemDeviceSchema.add(blPrpTitemDevice.getArr(i));
		}
		//房屋明细
		PrpTitemHouseSchema prpTitemHouseSchema = new PrpTitemHouseSchema();
		DBPrpTitemHouse dbPrpTitemHouse = new DBPrpTitemHouse();
		// The same fixed second key "1" as the ship lookup, so only that house record reaches the
		// DTO.
		dbPrpTitemHouse.getInfo(strProposalNo,"1");
		prpTitemHouseSchema = schemaInfo.prpTitemHouseInfo(dbPrpTitemHouse);
		//财产物明细
		PrpTitemPropSchema prpTitemPropSchema = new PrpTitemPropSchema();
		DBPrpTitemProp dbPrpTitemProp = new DBPrpTitemProp();
		// The property item is limited to the record with the fixed second key "1", like the house
		// and ship items.
		dbPrpTitemProp.getInfo(strProposalNo,"1");
		prpTitemPropSchema = schemaInfo.prpTitemPropInfo(dbPrpTitemProp);
		//农业险种主表
		PrpTmainAgriSchema prpTmainAgriSchema = new PrpTmainAgriSchema();
		DBPrpTmainAgri dbPrpTmainAgri = new DBPrpTmainAgri();
		dbPrpTmainAgri.getInfo(strProposalNo);
		prpTmainAgriSchema = schemaInfo.prpTmainAgriInfo(dbPrpTmainAgri);
		//建工险种主表
		PrpTmainConstructSchema prpTmainConstructSchema = new PrpTmainConstructSchema();
		DBPrpTmainConstruct dbPrpTmainConstruct = new DBPrpTmainConstruct();
		dbPrpTmainConstruct.getInfo(strProposalNo);
		prpTmainConstructSchema = schemaInfo.prpTmainConstructInfo(dbPrpTmainConstruct);
		//责任明细主表
		PrpTmainLiabSchema prpTmainLiabSchema = new PrpTmainLiabSchema();
		DBPrpTmainLiab dbPrpTmainLiab = new DBPrpTmainLiab();
		dbPrpTmainLiab.getInfo(strProposalNo);
		prpTmainLiabSchema = schemaInfo.prpTmainLiabInfo(dbPrpTmainLiab);
		
		//信用险种主表
		PrpTmainLoanSchema prpTmainLoanSchema = new PrpTmainLoanSchema();
		DBPrpTmainLoan dbPrpTmainLoan = new DBPrpTmainLoan();
		dbPrpTmainLoan.getInfo(strProposalNo);
		prpTmainLoanSchema = schemaInfo.prpTmainLoanInfo(dbPrpTmainLoan);
		
		//农业品种信息
		List<PrpTitemKindAgriSchema> prpTitemKindAgriSchema =new ArrayList<PrpTitemKindAgriSchema>();
		BLPrpTitemKindAgri blPrpTitemKindAgri = new BLPrpTitemKindAgri();
		sql = " PROPOSALNO = '"+escapeSql(strProposalNo)+"'";
		// Agricultural kind rows are read with the same plain proposal condition as the item
		// kinds, without ordering.
		blPrpTitemKindAgri.query(sql);
		for(int i=0;i<blPrpTitemKindAgri.getSize();i++){
			prpTitemKindAgriSchema.add(blPrpTitemKindAgri.getArr(i));
		}
		
		//费用领取
		PrpTfeildSchema prpTfeild = new PrpTfeildSchema();
		DBPrpTfeild dbPrpTfeild = new DBPrpTfeild();
	    // The fee-collection record is keyed by proposal number alone, and its converter result
	    // replaces the schema created just above.
	    dbPrpTfeild.getInfo(strProposalNo);
	    prpTfeild = schemaInfo.prpTfeildInfo(dbPrpTfeild);
		
		// Every value built above is handed to the DTO here in one block. A new table added to
		// this method needs both a read above and a setter call here, or its data never reaches
		// the caller.
		schemaDTO.setPrpTmain(prpTmainSchema);//投保单信息
		schemaDTO.setPrpTrenewal(prpTrenewalSchema);//续保信息
		schemaDTO.setPrpTinsured(prpTinsuredSchema);//被保险人信息
		schemaDTO.setPrpTinsuredNature(prpTinsuredNatureSchema);//被保险人特征信息
		schemaDTO.setPrpTaddress(prpTaddressSchema);//地址信息
		schemaDTO.setPrpTitemKind(prpTitemKindSchema);//投保险别
		schemaDTO.setPrpTplan(prpTplanSchema);//保费信息
		schemaDTO.setPrpTplanCoins(prpTplanCoinsSchema);//共同保险条款百分比
		schemaDTO.setPrpTfee(prpTfeeSchema);//费用信息
		schemaDTO.setPrpTengage(prpTengageSchema);//特别约定信息
		schemaDTO.setPrpTcoins(prpTcoinsSchema);//共保信息
		schemaDTO.setPrpTcoinsDetail(prpTcoinsDetailSchema);//共保分单信息
		schemaDTO.setPrpTitemShip(prpTitemShipSchema);//船舶信息
		schemaDTO.setPrpTlimit(prpTlimitSchema);//赔款累计信息
		schemaDTO.setPrpTmainProp(prpTmainPropSchema);//明细险种主表（财产信息）
		schemaDTO.setPrpTmainCargo(prpTmainCargoSchema);//运输货物信息
		schemaDTO.setPrpTitemDevice(prpTitemDeviceSchema);//机器设备明细
		schemaDTO.setPrpTitemHouse(prpTitemHouseSchema);//房屋明细
		schemaDTO.setPrpTitemProp(prpTitemPropSchema);//财产物明细
		schemaDTO.setPrpTmainAgri(prpTmainAgriSchema);//农业险种主表
		schemaDTO.setPrpTmainConstruct(prpTmainConstructSchema);//建工险种主表
		schemaDTO.setPrpTmainLiab(prpTmainLiabSchema);//责任明细主表
		schemaDTO.setPrpTmainLoan(prpTmainLoanSchema);//信用险种主表
		schemaDTO.setPrpTitemKindAgri(prpTitemKindAgriSchema);//农业品种信息
		schemaDTO.setPrpTfeild(prpTfeild);//费用领取
		
		// Returns the filled DTO. Only the T-stage setters are called, so any C, CP or head parts
		// of SchemaDTO are left as that class initialises them.
		return schemaDTO;
	}

	/***
	 * 非车批改信息
	 * @param strEndorseNo 保单批改号
	 */
	public SchemaDTO preEParameter(String strEndorseNo) throws Exception {
		// The flow is fixed: the endorsement head must be read first, because every later lookup
		// uses the policy number taken from it rather than the endorsement number passed in.
		SchemaDTO schemaDTO = new SchemaDTO();
		
		SchemaInfo schemaInfo = new SchemaInfo();
		
		DBPrpPhead dbPrpPhead = new DBPrpPhead();
		// The head is the only record looked up by endorsement number. Everything after it is
		// keyed by policy number.
		dbPrpPhead.getInfo(strEndorseNo);
		// strPolicyNo is whatever the loaded head reports. This value goes into every getInfo call
		// and, through escapeSql, into every condition below, so the rest of the method depends on
		// this one read.
		String strPolicyNo = dbPrpPhead.getPolicyNo();
		
		PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
		// The head schema is built here but set on the DTO only in the final setter block, next to
		// the CP values.
		prpPheadSchema = schemaInfo.prppheadInfo(dbPrpPhead);
		//承保信息
		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		// From here down to the first setter block, the method repeats the T-stage sequence from
		// preTParameter against the C tables, with POLICYNO in place of PROPOSALNO and the policy
		// number in place of the proposal number.
		dbPrpCmain.getInfo(strPolicyNo);
		prpCmainSchema = schemaInfo.prpCmainInfo(dbPrpCmain);
		
		//续保信息
		PrpCrenewalSchema prpCrenewalSchema = new PrpCrenewalSchema();
		DBPrpCrenewal dbPrpCrenewal = new DBPrpCrenewal();
		dbPrpCrenewal.getInfo(strPolicyNo);
		prpCrenewalSchema = schemaInfo.prpCrenewalInfo(dbPrpCrenewal);
		
		//被保险人信息
		List<PrpCinsuredSchema> prpCinsuredSchema = new ArrayList<PrpCinsuredSchema>();
		BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
		// The condition uses POLICYNO and the escaped policy number. For a policy number with a
		// quote, such as P'9, the fragment reads POLICYNO = 'P''9'.
		String sql = " POLICYNO = '"+escapeSql(strPolicyNo)+"'";
		blPrpCinsured.query(sql);
		for(int i=0;i<blPrpCinsured.getSize();i++){
			prpCinsuredSchema.add(blPrpCinsured.getArr(i));
		}
		//被保险人特征信息
		List<PrpCinsuredNatureSchema> prpCinsuredNatureSchema = new ArrayList<PrpCinsuredNatureSchema>();
		BLPrpCinsuredNature blPrpCinsuredNature = new BLPrpCinsuredNature();
		sql = " POLICYNO = '"+escapeSql(strPolicyNo)+"'";
		blPrpCinsuredNature.query(sql);
		for(int i=0;i<blPrpCinsuredNature.getSize();i++){
			prpCinsuredNatureSchema.add(blPrpCinsuredNature.getArr(i));
		}
		//地址信息
		List<PrpCaddressSchema> prpCaddressSchema = new ArrayList<PrpCaddressSchema>();
		BLPrpCaddress blPrpCaddress = new BLPrpCaddress();
		sql = " POLICYNO = '"+escapeSql(strPolicyNo)+"'";
		blPrpCaddress.query(sql);
		for(int i=0;i<blPrpCaddress.getSize();i++){
			prpCaddressSchema.add(blPrpCaddress.getArr(i));
		}

		//投保险别
		List<PrpCitemKindSchema> prpCitemKindSchema = new ArrayList<PrpCitemKindSchema>();
		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
		sql = " POLICYNO = '"+escapeSql(strPolicyNo)+"'";
		blPrpCitemKind.query(sql);
		for(int i=0;i<blPrpCitemKind.getSize();i++){
			prpCitemKindSchema.add(blPrpCitemKind.getArr(i));
		}
		//保费信息
		List<PrpCplanSchema> prpCplanSchema = new ArrayList<PrpCplanSchema>();
		BLPrpCplan blPrpCplan = new BLPrpCplan();
		// As in the proposal stage, plan rows are ordered by SERIALNO, and the co-insurance plan
		// query below uses the same ordering.
		sql = " POLICYNO = '"+escapeSql(strPolicyNo)+"' ORDER BY SERIALNO ";
		blPrpCplan.query(sql);
		for(int i=0;i<blPrpCplan.getSize();i++){
			prpCplanSchema.add(blPrpCplan.getArr(i));
		}
		//共同保险条款百分比
		List<PrpCplanCoinsSchema> prpCplanCoinsSchema =new ArrayList<PrpCplanCoinsSchema>();
		BLPrpCplanCoins blPrpCplanCoins = new BLPrpCplanCoins();
		sql = " POLICYNO = '"+escapeSql(strPolicyNo)+"' ORDER BY SERIALNO ";
		blPrpCplanCoins.query(sql);
		for(int i=0;i<blPrpCplanCoins.getSize();i++){
			prpCplanCoinsSchema.add(blPrpCplanCoins.getArr(i));
		}
		//费用信息
		PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
		DBPrpCfee dbPrpCfee = new DBPrpCfee();
		// The fee lookup again uses the policy number plus the fixed currency code CNY, so only
		// that currency's fee row is carried.
		dbPrpCfee.getInfo(strPolicyNo, "CNY");
		prpCfeeSchema = schemaInfo.prpCfeeInfo(dbPrpCfee);
		//特别约定信息
		List<PrpCengageSchema> prpCengageSchema =new ArrayList<PrpCengageSchema>();
		BLPrpCengage blPrpCengage = new BLPrpCengage();
		// Same clause filter as the proposal-stage engage query, applied to the policy table: T,
		// L, S or G prefixes, minus LF001-prefixed codes and TX001 to TX004, ordered by SERIALNO
		// and LINENO.
		sql = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '"+ escapeSql(strPolicyNo) + "' "
				+ "AND CLAUSECODE NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
		blPrpCengage.query(sql);
		for(int i=0;i<blPrpCengage.getSize();i++){
			prpCengageSchema.add(blPrpCengage.getArr(i));
		}
		//共保信息
		List<PrpCcoinsSchema> prpCcoinsSchema = new ArrayList<PrpCcoinsSchema>();
		BLPrpCcoins blPrpCcoins = new BLPrpCcoins();
		sql = " POLICYNO = '"+escapeSql(strPolicyNo)+"'";
		blPrpCcoins.query(sql);
		for(int i=0;i<blPrpCcoins.getSize();i++){
			prpCcoinsSchema.add(blPrpCcoins.getArr(i));
		}
		//共保分单信息
		List<PrpCcoinsDetailSchema> prpCcoinsDetailSchema = new ArrayList<PrpCcoinsDetailSchema>();
		BLPrpCcoinsDetail blPrpCcoinsDetail = new BLPrpCcoinsDetail();
		sql = " POLICYNO = '"+escapeSql(strPolicyNo)+"'";
		blPrpCcoinsDetail.query(sql);
		for(int i=0;i<blPrpCcoinsDetail.getSize();i++){
			prpCcoinsDetailSchema.add(blPrpCcoinsDetail.getArr(i));
		}
		//船舶信息
		PrpCitemShipSchema prpCitemShipSchema = new PrpCitemShipSchema();
		DBPrpCitemShip dbPrpCitemShip = new DBPrpCitemShip();
		// The fixed second key "1" limits the policy ship item to a single record, matching the
		// proposal-stage lookup.
		dbPrpCitemShip.getInfo(strPolicyNo, "1");
		prpCitemShipSchema = schemaInfo.PrpCitemShipInfo(dbPrpCitemShip);
		//赔款累计信息
		List<PrpClimitSchema> prpClimitSchema = new ArrayList<PrpClimitSchema>();
		BLPrpClimit blPrpClimit = new BLPrpClimit();
		sql = " POLICYNO = '"+escapeSql(strPolicyNo)+"'";
		blPrpClimit.query(sql);
		for(int i=0;i<blPrpClimit.getSize();i++){
			prpClimitSchema.add(blPrpClimit.getArr(i));
		}
		//明细险种主表（财产信息）
		PrpCmainPropSchema prpCmainPropSchema = new PrpCmainPropSchema();
		DBPrpCmainProp dbPrpCmainProp = new DBPrpCmainProp();
		dbPrpCmainProp.getInfo(strPolicyNo);
		prpCmainPropSchema = schemaInfo.prpCmainPropInfo(dbPrpCmainProp);
		//运输货物信息
		PrpCmainCargoSchema prpCmainCargoSchema = new PrpCmainCargoSchema();
		DBPrpCmainCargo dbPrpCmainCargo = new DBPrpCmainCargo();
		dbPrpCmainCargo.getInfo(strPolicyNo);
		prpCmainCargoSchema = schemaInfo.prpCmainCargoInfo(dbPrpCmainCargo);
		//机器设备明细
		List<PrpCitemDeviceSchema> prpCitemDeviceSchema =new ArrayList<PrpCitemDeviceSchema>();
		BLPrpCitemDevice blPrpCitemDevice = new BLPrpCitemDevice();
		sql = " POLICYNO = '"+escapeSql(strPolicyNo)+"'";
		blPrpCitemDevice.query(sql);
		for(int i=0;i<blPrpCitemDevice.getSize();i++){
			prpCitemDeviceSchema.add(blPrpCitemDevice.getArr(i));
		}
		//房屋明细
		PrpCitemHouseSchema prpCitemHouseSchema = new PrpCitemHouseSchema();
		DBPrpCitemHouse dbPrpCitemHouse = new DBPrpCitemHouse();
		dbPrpCitemHouse.getInfo(strPolicyNo,"1");
		// House and property items on the policy are each loaded as one record with the fixed
		// second key "1".
		prpCitemHouseSchema = schemaInfo.prpCitemHouseInfo(dbPrpCitemHouse);
		//财产物明细
		PrpCitemPropSchema prpCitemPropSchema = new PrpCitemPropSchema();
		DBPrpCitemProp dbPrpCitemProp = new DBPrpCitemProp();
		dbPrpCitemProp.getInfo(strPolicyNo,"1");
		prpCitemPropSchema = schemaInfo.prpCitemPropInfo(dbPrpCitemProp);
		//农业险种主表
		PrpCmainAgriSchema prpCmainAgriSchema = new PrpCmainAgriSchema();
		DBPrpCmainAgri dbPrpCmainAgri = new DBPrpCmainAgri();
		dbPrpCmainAgri.getInfo(strPolicyNo);
		prpCmainAgriSchema = schemaInfo.prpCmainAgriInfo(dbPrpCmainAgri);
		//建工险种主表
		PrpCmainConstructSchema prpCmainConstructSchema = new PrpCmainConstructSchema();
		DBPrpCmainConstruct dbPrpCmainConstruct = new DBPrpCmainConstruct();
		dbPrpCmainConstruct.getInfo(strPolicyNo);
		prpCmainConstructSchema = schemaInfo.prpCmainConstructInfo(dbPrpCmainConstruct);
		//责任明细主表
		PrpCmainLiabSchema prpCmainLiabSchema = new PrpCmainLiabSchema();
		DBPrpCmainLiab dbPrpCmainLiab = new DBPrpCmainLiab();
		dbPrpCmainLiab.getInfo(strPolicyNo);
		prpCmainLiabSchema = schemaInfo.prpCmainLiabInfo(dbPrpCmainLiab);
		//信用险种主表
		PrpCmainLoanSchema prpCmainLoanSchema = new PrpCmainLoanSchema();
		DBPrpCmainLoan dbPrpCmainLoan = new DBPrpCmainLoan();
		dbPrpCmainLoan.getInfo(strPolicyNo);
		prpCmainLoanSchema = schemaInfo.prpCmainLoanInfo(dbPrpCmainLoan);
		//农业品种信息
		List<PrpCitemKindAgriSchema> prpCitemKindAgriSchema =new ArrayList<PrpCitemKindAgriSchema>();
		BLPrpCitemKindAgri blPrpCitemKindAgri = new BLPrpCitemKindAgri();
		sql = " POLICYNO = '"+escapeSql(strPolicyNo)+"'";
		blPrpCitemKindAgri.query(sql);
		for(int i=0;i<blPrpCitemKindAgri.getSize();i++){
			prpCitemKindAgriSchema.add(blPrpCitemKindAgri.getArr(i));
		}
		//费用领取
		PrpCfeildSchema prpCfeild = new PrpCfeildSchema();
		DBPrpCfeild dbPrpCfeild = new DBPrpCfeild();
	    dbPrpCfeild.getInfo(strPolicyNo);
	    prpCfeild = schemaInfo.prpCfeildInfo(dbPrpCfeild);
		
		// The C-stage values are set here, before any CP table is read. A later CP failure still
		// throws out of the method, so the caller never gets back a DTO holding only these.
		schemaDTO.setPrpCmain(prpCmainSchema);//保单信息
		schemaDTO.setPrpCrenewal(prpCrenewalSchema);//续保信息
		schemaDTO.setPrpCinsured(prpCinsuredSchema);//被保险人信息
		schemaDTO.setPrpCinsuredNature(prpCinsuredNatureSchema);//被保险人特征信息
		schemaDTO.setPrpCaddress(prpCaddressSchema);//地址信息
		schemaDTO.setPrpCitemKind(prpCitemKindSchema);//投保险别
		schemaDTO.setPrpCplan(prpCplanSchema);//保费信息
		schemaDTO.setPrpCplanCoins(prpCplanCoinsSchema);//共同保险条款百分比
		schemaDTO.setPrpCfee(prpCfeeSchema);//费用信息  
		schemaDTO.setPrpCengage(prpCengageSchema);//特别约定信息
		schemaDTO.setPrpCcoins(prpCcoinsSchema);//共保信息
		schemaDTO.setPrpCcoinsDetail(prpCcoinsDetailSchema);//共保分单信息
		schemaDTO.setPrpCitemShip(prpCitemShipSchema);//船舶信息
		schemaDTO.setPrpClimit(prpClimitSchema);//赔款累计信息
		schemaDTO.setPrpCmainProp(prpCmainPropSchema);//明细险种主表（财产信息）
		schemaDTO.setPrpCmainCargo(prpCmainCargoSchema);//运输货物信息
		schemaDTO.setPrpCitemDevice(prpCitemDeviceSchema);//机器设备明细
		schemaDTO.setPrpCitemHouse(prpCitemHouseSchema);//房屋明细
		schemaDTO.setPrpCitemProp(prpCitemPropSchema);//财产物明细
		schemaDTO.setPrpCmainAgri(prpCmainAgriSchema);//农业险种主表
		schemaDTO.setPrpCmainConstruct(prpCmainConstructSchema);//建工险种主表
		schemaDTO.setPrpCmainLiab(prpCmainLiabSchema);//责任明细主表
		schemaDTO.setPrpCmainLoan(prpCmainLoanSchema);//信用险种主表
		schemaDTO.setPrpCitemKindAgri(prpCitemKindAgriSchema);//农业品种信息
		schemaDTO.setPrpCfeild(prpCfeild);//费用领取
		
		
		//保全信息
		//1.主表信息
		PrpCPmainSchema prpCPmainSchema = new PrpCPmainSchema();
		// From here the CP tables are read with the same policy number, and each one mirrors the C
		// table read above in key, ordering and filter.
		DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
		dbPrpCPmain.getInfo(strPolicyNo);
		prpCPmainSchema = schemaInfo.prpCPmainInfo(dbPrpCPmain);
		//2.续保信息
		PrpCPrenewalSchema prpCPrenewalSchema = new PrpCPrenewalSchema();
		DBPrpCPrenewal dbPrpCPrenewal = new DBPrpCPrenewal();
		dbPrpCPrenewal.getInfo(strPolicyNo);
		prpCPrenewalSchema = schemaInfo.prpCPrenewalInfo(dbPrpCPrenewal);
		//3.被保险人
		List<PrpCPinsuredSchema> prpCPinsuredSchema =new ArrayList<PrpCPinsuredSchema>();
		BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
		sql = " POLICYNO = '"+escapeSql(strPolicyNo)+"'";
		// The CP insured and insured-nature queries use their own copy of the policy condition.
		blPrpCPinsured.query(sql);
		for(int i=0;i<blPrpCPinsured.getSize();i++){
			prpCPinsuredSchema.add(blPrpCPinsured.getArr(i));
		}
		//4.被保险人特征
		List<PrpCPinsuredNatureSchema> prpCPinsuredNatureSchema =new ArrayList<PrpCPinsuredNatureSchema>();
		BLPrpCPinsuredNature blPrpCPinsuredNature = new BLPrpCPinsuredNature();
		sql = " POLICYNO = '"+escapeSql(strPolicyNo)+"'";
		blPrpCPinsuredNature.query(sql);
		for(int i=0;i<blPrpCPinsuredNature.getSize();i++){
			prpCPinsuredNatureSchema.add(blPrpCPinsuredNature.getArr(i));
		}
		
		//地址信息
		List<PrpCPaddressSchema> prpCPaddressSchema = new ArrayList<PrpCPaddressSchema>();
		BLPrpCPaddress blPrpCPaddress = new BLPrpCPaddress();
		sql = " POLICYNO = '"+escapeSql(strPolicyNo)+"'";
		blPrpCPaddress.query(sql);
		for(int i=0;i<blPrpCPaddress.getSize();i++){
			prpCPaddressSchema.add(blPrpCPaddress.getArr(i));
		}
		
		//投保险别
		List<PrpCPitemKindSchema> prpCPitemKindSchema =new ArrayList<PrpCPitemKindSchema>();
		BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
		sql = " POLICYNO = '"+escapeSql(strPolicyNo)+"'";
		blPrpCPitemKind.query(sql);
		for(int i=0;i<blPrpCPitemKind.getSize();i++){
			prpCPitemKindSchema.add(blPrpCPitemKind.getArr(i));
		}
		//保费信息
		List<PrpCPplanSchema> prpCPplanSchema =new ArrayList<PrpCPplanSchema>();
		BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
		// CP plan rows are ordered by SERIALNO, like the C and T plan rows, and the CP
		// co-insurance plan query below uses the same ordering.
		sql = " POLICYNO = '"+escapeSql(strPolicyNo)+"' ORDER BY SERIALNO ";
		blPrpCPplan.query(sql);
		for(int i=0;i<blPrpCPplan.getSize();i++){
			prpCPplanSchema.add(blPrpCPplan.getArr(i));
		}
		//共同保险条款百分比
		List<PrpCPplanCoinsSchema> prpCPplanCoinsSchema =new ArrayList<PrpCPplanCoinsSchema>();
		BLPrpCPplanCoins blPrpCPplanCoins = new BLPrpCPplanCoins();
		sql = " POLICYNO = '"+escapeSql(strPolicyNo)+"' ORDER BY SERIALNO ";
		blPrpCPplanCoins.query(sql);
		for(int i=0;i<blPrpCPplanCoins.getSize();i++){
			prpCPplanCoinsSchema.add(blPrpCPplanCoins.getArr(i));
		}
		//费用信息
		PrpCPfeeSchema prpCPfeeSchema = new PrpCPfeeSchema();
		DBPrpCPfee dbPrpCPfee = new DBPrpCPfee();
		dbPrpCPfee.getInfo(strPolicyNo, "CNY");
		// The CP fee record is keyed by policy number and the fixed code CNY, as in the other two
		// stages.
		prpCPfeeSchema = schemaInfo.prpCPfeeInfo(dbPrpCPfee);
		//特别约定信息
		List<PrpCPengageSchema> prpCPengageSchema =new ArrayList<PrpCPengageSchema>();
		BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
		// The third copy of the clause filter, here on the CP engage table. It has to stay
		// identical to the T and C versions for the three lists to hold the same kinds of clauses.
		sql = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '"+ escapeSql(strPolicyNo) +"' "
				+ "AND CLAUSECODE NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
		blPrpCPengage.query(sql);
		for(int i=0;i<blPrpCPengage.getSize();i++){
			prpCPengageSchema.add(blPrpCPengage.getArr(i));
		}
		//共保信息
		List<PrpCPcoinsSchema> prpCPcoinsSchema =new ArrayList<PrpCPcoinsSchema>();
		BLPrpCPcoins blPrpCPcoins = new BLPrpCPcoins();
		sql = " POLICYNO = '"+escapeSql(strPolicyNo)+"'";
		blPrpCPcoins.query(sql);
		for(int i=0;i<blPrpCPcoins.getSize();i++){
			prpCPcoinsSchema.add(blPrpCPcoins.getArr(i));
		}
		
		//共保分单信息
		List<PrpCPcoinsDetailSchema> prpCPcoinsDetailSchema =new ArrayList<PrpCPcoinsDetailSchema>();
		BLPrpCPcoinsDetail blPrpCPcoinsDetail = new BLPrpCPcoinsDetail();
		sql = " POLICYNO = '"+escapeSql(strPolicyNo)+"'";
		blPrpCPcoinsDetail.query(sql);
		for(int i=0;i<blPrpCPcoinsDetail.getSize();i++){
			prpCPcoinsDetailSchema.add(blPrpCPcoinsDetail.getArr(i));
		}
		//船舶信息
		PrpCPitemShipSchema prpCPitemShipSchema = new PrpCPitemShipSchema();
		DBPrpCPitemShip dbPrpCPitemShip = new DBPrpCPitemShip();
		// The CP ship lookup uses the same fixed second key "1" as the other stages.
		dbPrpCPitemShip.getInfo(strPolicyNo, "1");
		prpCPitemShipSchema = schemaInfo.PrpCPitemShipInfo(dbPrpCPitemShip);
		//赔款累计信息
		List<PrpCPlimitSchema> prpCPlimitSchema = new ArrayList<PrpCPlimitSchema>();
		BLPrpCPlimit blPrpCPlimit = new BLPrpCPlimit();
		sql = " POLICYNO = '"+escapeSql(strPolicyNo)+"'";
		blPrpCPlimit.query(sql);
		for(int i=0;i<blPrpCPlimit.getSize();i++){
			prpCPlimitSchema.add(blPrpCPlimit.getArr(i));
		}
		
		//明细险种主表（财产信息）
		PrpCPmainPropSchema prpCPmainPropSchema = new PrpCPmainPropSchema();
		DBPrpCPmainProp dbPrpCPmainProp = new DBPrpCPmainProp();
		dbPrpCPmainProp.getInfo(strPolicyNo);
		prpCPmainPropSchema = schemaInfo.prpCPmainPropInfo(dbPrpCPmainProp);
		//运输货物信息
		PrpCPmainCargoSchema prpCPmainCargoSchema = new PrpCPmainCargoSchema();
		DBPrpCPmainCargo dbPrpCPmainCargo = new DBPrpCPmainCargo();
		dbPrpCPmainCargo.getInfo(strPolicyNo);
		prpCPmainCargoSchema = schemaInfo.prpCPmainCargoInfo(dbPrpCPmainCargo);
		//机器设备明细
		List<PrpCPitemDeviceSchema> prpCPitemDeviceSchema =new ArrayList<PrpCPitemDeviceSchema>();
		BLPrpCPitemDevice blPrpCPitemDevice = new BLPrpCPitemDevice();
		sql = " POLICYNO = '"+escapeSql(strPolicyNo)+"'";
		blPrpCPitemDevice.query(sql);
		for(int i=0;i<blPrpCPitemDevice.getSize();i++){
			prpCPitemDeviceSchema.add(blPrpCPitemDevice.getArr(i));
		}
		//房屋明细
		PrpCPitemHouseSchema prpCPitemHouseSchema = new PrpCPitemHouseSchema();
		DBPrpCPitemHouse dbPrpCPitemHouse = new DBPrpCPitemHouse();
		// CP house and property items each load the single record keyed by policy number and "1".
		dbPrpCPitemHouse.getInfo(strPolicyNo,"1");
		prpCPitemHouseSchema = schemaInfo.prpCPitemHouseInfo(dbPrpCPitemHouse);
		//财产物明细
		PrpCPitemPropSchema prpCPitemPropSchema = new PrpCPitemPropSchema();
		DBPrpCPitemProp dbPrpCPitemProp = new DBPrpCPitemProp();
		dbPrpCPitemProp.getInfo(strPolicyNo,"1");
		prpCPitemPropSchema = schemaInfo.prpCPitemPropInfo(dbPrpCPitemProp);
		//农业险种主表
		PrpCPmainAgriSchema prpCPmainAgriSchema = new PrpCPmainAgriSchema();
		DBPrpCPmainAgri dbPrpCPmainAgri = new DBPrpCPmainAgri();
		dbPrpCPmainAgri.getInfo(strPolicyNo);
		prpCPmainAgriSchema = schemaInfo.prpCPmainAgriInfo(dbPrpCPmainAgri);
		//建工险种主表
		PrpCPmainConstructSchema prpCPmainConstructSchema = new PrpCPmainConstructSchema();
		DBPrpCPmainConstruct dbPrpCPmainConstruct = new DBPrpCPmainConstruct();
		dbPrpCPmainConstruct.getInfo(strPolicyNo);
		prpCPmainConstructSchema = schemaInfo.prpCPmainConstructInfo(dbPrpCPmainConstruct);
		//责任明细主表
		PrpCPmainLiabSchema prpCPmainLiabSchema = new PrpCPmainLiabSchema();
		DBPrpCPmainLiab dbPrpCPmainLiab = new DBPrpCPmainLiab();
		dbPrpCPmainLiab.getInfo(strPolicyNo);
		prpCPmainLiabSchema = schemaInfo.prpCPmainLiabInfo(dbPrpCPmainLiab);
		//信用险种主表
		PrpCPmainLoanSchema prpCPmainLoanSchema = new PrpCPmainLoanSchema();
		DBPrpCPmainLoan dbPrpCPmainLoan = new DBPrpCPmainLoan();
		dbPrpCPmainLoan.getInfo(strPolicyNo);
		prpCPmainLoanSchema = schemaInfo.prpCPmainLoanInfo(dbPrpCPmainLoan);
		//农业品种信息
		List<PrpCPitemKindAgriSchema> prpCPitemKindAgriSchema =new ArrayList<PrpCPitemKindAgriSchema>();
		BLPrpCPitemKindAgri blPrpCPitemKindAgri = new BLPrpCPitemKindAgri();
		sql = " POLICYNO = '"+escapeSql(strPolicyNo)+"'";
		blPrpCPitemKindAgri.query(sql);
		for(int i=0;i<blPrpCPitemKindAgri.getSize();i++){
			prpCPitemKindAgriSchema.add(blPrpCPitemKindAgri.getArr(i));
		}
		//费用领取
		PrpCPfeildSchema prpCPfeild = new PrpCPfeildSchema();
		DBPrpCPfeild dbPrpCPfeild = new DBPrpCPfeild();
	    // The CP fee-collection record is keyed by policy number alone, like the C version.
	    dbPrpCPfeild.getInfo(strPolicyNo);
	    prpCPfeild = schemaInfo.prpCPfeildInfo(dbPrpCPfeild);
	    
	    
	    // The head schema built near the top is set here with the CP values. Together with the
	    // earlier C setters, this fills the endorsement, policy and CP parts of the DTO, while the
	    // T-stage parts are not touched by this method.
	    schemaDTO.setPrpPhead(prpPheadSchema);//批改信息
		schemaDTO.setPrpCPmain(prpCPmainSchema);//保全信息
		schemaDTO.setPrpCPrenewal(prpCPrenewalSchema);//续保信息
		schemaDTO.setPrpCPinsured(prpCPinsuredSchema);//被保险人信息
		schemaDTO.setPrpCPinsuredNature(prpCPinsuredNatureSchema);//被保险人特征信息
		schemaDTO.setPrpCPaddress(prpCPaddressSchema);//地址信息
		schemaDTO.setPrpCPitemKind(prpCPitemKindSchema);//投保险别
		schemaDTO.setPrpCPplan(prpCPplanSchema);//保费信息
		schemaDTO.setPrpCPplanCoins(prpCPplanCoinsSchema);//共同保险条款百分比
		schemaDTO.setPrpCPfee(prpCPfeeSchema);//费用信息  
		schemaDTO.setPrpCPengage(prpCPengageSchema);//特别约定信息
		schemaDTO.setPrpCPcoins(prpCPcoinsSchema);//共保信息
		schemaDTO.setPrpCPcoinsDetail(prpCPcoinsDetailSchema);//共保分单信息
		schemaDTO.setPrpCPitemShip(prpCPitemShipSchema);//船舶信息
		schemaDTO.setPrpCPlimit(prpCPlimitSchema);//赔款累计信息
		schemaDTO.setPrpCPmainProp(prpCPmainPropSchema);//明细险种主表（财产信息）
		schemaDTO.setPrpCPmainCargo(prpCPmainCargoSchema);//运输货物信息
		schemaDTO.setPrpCPitemDevice(prpCPitemDeviceSchema);//机器设备明细
		schemaDTO.setPrpCPitemHouse(prpCPitemHouseSchema);//房屋明细
		schemaDTO.setPrpCPitemProp(prpCPitemPropSchema);//财产物明细
		schemaDTO.setPrpCPmainAgri(prpCPmainAgriSchema);//农业险种主表
		schemaDTO.setPrpCPmainConstruct(prpCPmainConstructSchema);//建工险种主表
		schemaDTO.setPrpCPmainLiab(prpCPmainLiabSchema);//责任明细主表
		schemaDTO.setPrpCPmainLoan(prpCPmainLoanSchema);//信用险种主表
		schemaDTO.setPrpCPitemKindAgri(prpCPitemKindAgriSchema);//农业品种信息
		schemaDTO.setPrpCPfeild(prpCPfeild);//费用领取
		// Returns a DTO holding the endorsement head, the policy C records and the CP records, all
		// keyed by the policy number read from the head.
		return schemaDTO;
	}

	// 转义单引号，防止拼接查询条件时被注入
	private static String escapeSql(String value) {
		// Doubles each single quote so the value stays one SQL string literal. For example, O'Neil
		// becomes O''Neil, which the database reads back as O'Neil. A null key is returned as null
		// instead of calling replace on it.
		return value == null ? null : value.replace("'", "''");
	}

}
