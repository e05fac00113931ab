package com.zenralor.insurance.plant.dto;

import com.sylarix.prpall.blsvr.cb.BLPrpCPaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCPsubsidy;
import com.sylarix.prpall.blsvr.cb.BLPrpCaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCsubsidy;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPaddressTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPsubsidyTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCaddressTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCsubsidyTg;
import com.sylarix.prpall.schema.PrpCPaddressSchema;
import com.sylarix.prpall.schema.PrpCPsubsidySchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schematg.PrpCaddressTgSchema;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Builds cultivation place, insured asset address and subsidy data transfer
 * objects from the policy or endorsement address and subsidy records,
 * selected by a flag.
 */
public class ILogPlantEParPreTg {

	/**
	 * Reads policy addresses when flag is "before" and endorsement addresses when flag is "end",
	 * both matched on POLICYNO. Any other flag, including null, returns an empty list without
	 * querying. Each row maps AddressCode to PostCode and AddressName to Address.
	 */
	public List<CultivationPlaceDTO> dealECultivationPlace(
			String strBusinessNo,String flag) throws Exception {
		List<CultivationPlaceDTO> listCultivationPlace=new ArrayList<CultivationPlaceDTO>();
		String strPrpAddressCon = "";

		if("before".equals(flag)){//保单地址
			BLPrpCaddress blPrpCaddress =new BLPrpCaddress();
			// The business number is quoted with escapeSqlLiteral so a value containing ' stays
			// within the literal. For example, AB'1 becomes AB''1.
			strPrpAddressCon = " POLICYNO = '"+escapeSqlLiteral(strBusinessNo)+"'";
			blPrpCaddress.query(strPrpAddressCon);
			for (int i = 0; i < blPrpCaddress.getSize(); i++) {
				CultivationPlaceDTO cultivationPlaceDto=new CultivationPlaceDTO();
				PrpCaddressSchema prpCaddressSchema= new PrpCaddressSchema();
				prpCaddressSchema = blPrpCaddress.getArr(i);
				cultivationPlaceDto.setPostCode(prpCaddressSchema.getAddressCode());
				cultivationPlaceDto.setAddress(prpCaddressSchema.getAddressName());
				listCultivationPlace.add(cultivationPlaceDto);
			}
			return listCultivationPlace;
			
		}else if ("end".equals(flag)) {//批单地址
			BLPrpCPaddress blPrpCPaddress = new BLPrpCPaddress();
			strPrpAddressCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "'";
			blPrpCPaddress.query(strPrpAddressCon);
			for (int i = 0; i < blPrpCPaddress.getSize(); i++) {
				CultivationPlaceDTO cultivationPlaceDto = new CultivationPlaceDTO();
				PrpCPaddressSchema prpCPaddressSchema = new PrpCPaddressSchema();
				prpCPaddressSchema = blPrpCPaddress.getArr(i);
				cultivationPlaceDto.setPostCode(prpCPaddressSchema.getAddressCode());
				cultivationPlaceDto.setAddress(prpCPaddressSchema.getAddressName());
				listCultivationPlace.add(cultivationPlaceDto);
			}
			return listCultivationPlace;
		}
		return listCultivationPlace;
	}
	
	
	/**
	 * Same mapping as dealECultivationPlace, but read from the PrpCaddressTg and PrpCpaddressTg
	 * tables through the DB readers. An unknown or null flag returns an empty list.
	 */
	public List<CultivationPlaceDTO> dealECultivationPlaceTg(
			String strBusinessNo,String flag) throws Exception {
		List<CultivationPlaceDTO> listCultivationPlace=new ArrayList<CultivationPlaceDTO>();
		String strPrpAddressCon = "";

		if("before".equals(flag)){//保单地址
			DBPrpCaddressTg blPrpCaddress =new DBPrpCaddressTg();
			// The Tg readers take a complete SELECT statement, while the BL readers above take
			// only the WHERE condition. Keep this difference when switching a branch from one
			// reader to the other.
			strPrpAddressCon = " select * from PrpCaddressTg where POLICYNO = '"+escapeSqlLiteral(strBusinessNo)+"'";
			Vector<PrpCaddressTgSchema> vector=blPrpCaddress.findByConditions(strPrpAddressCon);
			for (int i = 0; i < vector.size(); i++) {
				CultivationPlaceDTO cultivationPlaceDto=new CultivationPlaceDTO();
				PrpCaddressTgSchema prpCaddressSchema= new PrpCaddressTgSchema();
				prpCaddressSchema = vector.get(i);
				cultivationPlaceDto.setPostCode(prpCaddressSchema.getAddressCode());
				cultivationPlaceDto.setAddress(prpCaddressSchema.getAddressName());
				listCultivationPlace.add(cultivationPlaceDto);
			}
			return listCultivationPlace;
			
		}else if ("end".equals(flag)) {//批单地址
			DBPrpCPaddressTg blPrpCPaddress = new DBPrpCPaddressTg();
			strPrpAddressCon = " select * from PrpCpaddressTg where  POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "'";
			// The "end" branch yields PrpCPaddressSchema rows even though the query targets the Tg
			// table, so the field access matches the non-Tg endorsement branch.
			Vector<PrpCPaddressSchema> vector=blPrpCPaddress.findByConditions(strPrpAddressCon);
			for (int i = 0; i < vector.size(); i++) {
				CultivationPlaceDTO cultivationPlaceDto = new CultivationPlaceDTO();
				PrpCPaddressSchema prpCPaddressSchema = new PrpCPaddressSchema();
				prpCPaddressSchema = vector.get(i);
				cultivationPlaceDto.setPostCode(prpCPaddressSchema.getAddressCode());
				cultivationPlaceDto.setAddress(prpCPaddressSchema.getAddressName());
				listCultivationPlace.add(cultivationPlaceDto);
			}
			return listCultivationPlace;
		}
		return listCultivationPlace;
	}
	
	/**
	 * Builds one address DTO from the policy ("before") or endorsement ("end") address rows. Any
	 * other flag returns an empty DTO and runs no query.
	 */
	public InsureAssetsAddressDTO dealEInsureAssetsAddress(String strBusinessNo,String flag) throws Exception {
		InsureAssetsAddressDTO insureAssetsAddressDto=new InsureAssetsAddressDTO();
		String strPrpTaddressCon = "";
		if("before".equals(flag)){
			BLPrpCaddress blPrpCaddress =new BLPrpCaddress();
			strPrpTaddressCon = " POLICYNO = '"+escapeSqlLiteral(strBusinessNo)+"'";
			blPrpCaddress.query(strPrpTaddressCon);
			// Only the first returned row is used. Row order is whatever the query returns, so
			// with several addresses the chosen one is not fixed. With no rows, the DTO is
			// returned with its address fields unset, never null.
			if(blPrpCaddress.getSize()>0){
				PrpCaddressSchema prpCaddressSchema= new PrpCaddressSchema();
				prpCaddressSchema=blPrpCaddress.getArr(0);
				insureAssetsAddressDto.setPostCode(prpCaddressSchema.getAddressCode());
				insureAssetsAddressDto.setAddress(prpCaddressSchema.getAddressName());
			}
		} else if ("end".equals(flag)) {
			BLPrpCPaddress blPrpCPaddress = new BLPrpCPaddress();
			strPrpTaddressCon = " POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "'";
			blPrpCPaddress.query(strPrpTaddressCon);
			if (blPrpCPaddress.getSize() > 0) {
				PrpCPaddressSchema prpCPaddressSchema = new PrpCPaddressSchema();
				prpCPaddressSchema = blPrpCPaddress.getArr(0);
				insureAssetsAddressDto.setPostCode(prpCPaddressSchema.getAddressCode());
				insureAssetsAddressDto.setAddress(prpCPaddressSchema.getAddressName());
			}

		}

		return insureAssetsAddressDto;
	}
	
	/**
	 * Tg-table counterpart of dealEInsureAssetsAddress, with the same flag handling and the same
	 * first-row rule.
	 */
	public InsureAssetsAddressDTO dealEInsureAssetsAddressTg(String strBusinessNo,String flag) throws Exception {
		InsureAssetsAddressDTO insureAssetsAddressDto=new InsureAssetsAddressDTO();
		String strPrpTaddressCon = "";
		if("before".equals(flag)){
			DBPrpCaddressTg blPrpCaddress =new DBPrpCaddressTg();
			strPrpTaddressCon = " select * from PrpCaddressTg  where  POLICYNO = '"+escapeSqlLiteral(strBusinessNo)+"'";
			Vector<PrpCaddressTgSchema> vector=blPrpCaddress.findByConditions(strPrpTaddressCon);
			// The first row wins here as well, and an empty result yields an unset DTO rather than
			// null.
			if(vector.size()>0){
				PrpCaddressTgSchema prpCaddressSchema= new PrpCaddressTgSchema();
				prpCaddressSchema=vector.get(0);
				insureAssetsAddressDto.setPostCode(prpCaddressSchema.getAddressCode());
				insureAssetsAddressDto.setAddress(prpCaddressSchema.getAddressName());
			}
		} else if ("end".equals(flag)) {
			DBPrpCPaddressTg blPrpCPaddress = new DBPrpCPaddressTg();
			strPrpTaddressCon = " select * from PrpCpaddressTg  where POLICYNO = '" + escapeSqlLiteral(strBusinessNo) + "'";
			Vector<PrpCPaddressSchema> vector=blPrpCPaddress.findByConditions(strPrpTaddressCon);
			if (vector.size() > 0) {
				PrpCPaddressSchema prpCPaddressSchema = new PrpCPaddressSchema();
				prpCPaddressSchema = vector.get(0);
				insureAssetsAddressDto.setPostCode(prpCPaddressSchema.getAddressCode());
				insureAssetsAddressDto.setAddress(prpCPaddressSchema.getAddressName());
			}

		}

		return insureAssetsAddressDto;
	}
	
	

	/**
	 * Converts subsidy rows from the policy ("before") or endorsement ("end") tables into DTOs,
	 * one per row and in query order. Any other flag returns an empty list.
	 */
	public List<SubsidyDTO> dealESubsidy(
			String strBusinessNo, String flag)throws Exception {
		List<SubsidyDTO> listSubsidy=new ArrayList<SubsidyDTO>();
		PrpCsubsidySchema prpCsubsidySchema=null;
		String strPrpSubsidyCon="";
		//保单信息
		if("before".equals(flag)){
			BLPrpCsubsidy blPrpCsubsidy=new  BLPrpCsubsidy();
			strPrpSubsidyCon = " POLICYNO = '"+escapeSqlLiteral(strBusinessNo)+"'";
			blPrpCsubsidy.query(strPrpSubsidyCon);
			for (int i = 0; i < blPrpCsubsidy.getSize(); i++) {
				prpCsubsidySchema=new PrpCsubsidySchema();
				SubsidyDTO subsidyDto=new SubsidyDTO();
				prpCsubsidySchema=blPrpCsubsidy.getArr(i);
				// Only codes 03 to 07 are mapped. Any other code, including null, leaves
				// SubsidyType and SubsidyTypeCN unset but still adds the row to the result.
				if("03".equals(prpCsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS3");
					subsidyDto.setSubsidyTypeCN("中央财政");
				}else if("04".equals(prpCsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS4");
					subsidyDto.setSubsidyTypeCN("省级财政");
				}else if("05".equals(prpCsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS5");
					subsidyDto.setSubsidyTypeCN("地市财政");
				}else if("06".equals(prpCsubsidySchema.getSubsidyCode())){

					subsidyDto.setSubsidyType("RS6");
					subsidyDto.setSubsidyTypeCN("其他来源");
				}else if("07".equals(prpCsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS7");
					subsidyDto.setSubsidyTypeCN("县(区)财政");
				}
				// The raw way code is always copied. The Chinese label below is filled only for
				// 01, 02 and 03, so other codes arrive with a code but no label.
				subsidyDto.setSubsidyWay(prpCsubsidySchema.getSubsidytype());
				if("01".equals(prpCsubsidySchema.getSubsidytype())){
					
					subsidyDto.setSubsidyWayCN("比例补贴");
				}else if("02".equals(prpCsubsidySchema.getSubsidytype())){
					
					subsidyDto.setSubsidyWayCN("非比例补贴");
				}else if("03".equals(prpCsubsidySchema.getSubsidytype())){
					
					subsidyDto.setSubsidyWayCN("补发补贴");
				}
				subsidyDto.setSubsidyUnit(prpCsubsidySchema.getSubsidyDepartment());
				if(prpCsubsidySchema.getSubsidyRate()!=null&&!"".equals(prpCsubsidySchema.getSubsidyRate())){
					// Double.parseDouble throws NumberFormatException on non-numeric text such as
					// a stray space or letter, and that aborts the whole call rather than skipping
					// the row. Only null and empty are treated as absent, and then the ratio stays
					// at whatever SubsidyDTO defaults to.
					subsidyDto.setSubsidyRatio(Double.parseDouble(prpCsubsidySchema.getSubsidyRate()));
				}
				if(prpCsubsidySchema.getSubsidyPremium()!=null&&!"".equals(prpCsubsidySchema.getSubsidyPremium())){
					// The same parsing rule as the ratio applies: null or empty leaves the amount
					// unset, and any other non-numeric text throws out of the method. For example,
					// "120.50" becomes 120.5.
					subsidyDto.setSubsidyAmounts((Double.parseDouble(prpCsubsidySchema.getSubsidyPremium())));
				}
				listSubsidy.add(subsidyDto);
			}
			return listSubsidy;
			//批单信息
		}else if("end".equals(flag)){
			BLPrpCPsubsidy blPrpCPsubsidy=new  BLPrpCPsubsidy();
			strPrpSubsidyCon = " POLICYNO = '"+escapeSqlLiteral(strBusinessNo)+"'";
			blPrpCPsubsidy.query(strPrpSubsidyCon);
			for (int i = 0; i < blPrpCPsubsidy.getSize(); i++) {
				PrpCPsubsidySchema  prpCPsubsidySchema=new PrpCPsubsidySchema();
				SubsidyDTO subsidyDto=new SubsidyDTO();
				prpCPsubsidySchema=blPrpCPsubsidy.getArr(i);
				// The endorsement rows use the same code table as the policy branch above, so
				// change both together.
				if("03".equals(prpCPsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS3");
					subsidyDto.setSubsidyTypeCN("中央财政");
				}else if("04".equals(prpCPsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS4");
					subsidyDto.setSubsidyTypeCN("省级财政");
				}else if("05".equals(prpCPsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS5");
					subsidyDto.setSubsidyTypeCN("地市财政");
				}else if("06".equals(prpCPsubsidySchema.getSubsidyCode())){

					subsidyDto.setSubsidyType("RS6");
					subsidyDto.setSubsidyTypeCN("其他来源");
				}else if("07".equals(prpCPsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS7");
					subsidyDto.setSubsidyTypeCN("县(区)财政");
				}
				subsidyDto.setSubsidyWay(prpCPsubsidySchema.getSubsidytype());
				if("01".equals(prpCPsubsidySchema.getSubsidytype())){
					
					subsidyDto.setSubsidyWayCN("比例补贴");
				}else if("02".equals(prpCPsubsidySchema.getSubsidytype())){
					
					subsidyDto.setSubsidyWayCN("非比例补贴");
				}else if("03".equals(prpCPsubsidySchema.getSubsidytype())){
					
					subsidyDto.setSubsidyWayCN("补发补贴");
				}
				subsidyDto.setSubsidyUnit(prpCPsubsidySchema.getSubsidyDepartment());
				if(prpCPsubsidySchema.getSubsidyRate()!=null&&!"".equals(prpCPsubsidySchema.getSubsidyRate())){
					subsidyDto.setSubsidyRatio((Double.parseDouble(prpCPsubsidySchema.getSubsidyRate())));
				}
				if(prpCPsubsidySchema.getSubsidyPremium()!=null&&!"".equals(prpCPsubsidySchema.getSubsidyPremium())){
					subsidyDto.setSubsidyAmounts((Double.parseDouble(prpCPsubsidySchema.getSubsidyPremium())));
				}
				listSubsidy.add(subsidyDto);
			}
			return listSubsidy;
		}
		return listSubsidy;
	}

	/**
	 * Tg-table counterpart of dealESubsidy. The code-to-label mapping must stay identical in all
	 * four subsidy loops, or the two sources will report differently for the same code.
	 */
	public List<SubsidyDTO> dealESubsidyTg(
			String strBusinessNo, String flag)throws Exception {
		List<SubsidyDTO> listSubsidy=new ArrayList<SubsidyDTO>();
		PrpCsubsidySchema prpCsubsidySchema=null;
		String strPrpSubsidyCon="";
		//保单信息
		if("before".equals(flag)){
			DBPrpCsubsidyTg blPrpCsubsidy=new  DBPrpCsubsidyTg();
			strPrpSubsidyCon = " select * from PrpCsubsidyTg where  POLICYNO = '"+escapeSqlLiteral(strBusinessNo)+"'";
			Vector<PrpCsubsidySchema> vector=blPrpCsubsidy.findByConditions(strPrpSubsidyCon);
			for (int i = 0; i < vector.size(); i++) {
				prpCsubsidySchema=new PrpCsubsidySchema();
				SubsidyDTO subsidyDto=new SubsidyDTO();
				prpCsubsidySchema=vector.get(i);
				if("03".equals(prpCsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS3");
					subsidyDto.setSubsidyTypeCN("中央财政");
				}else if("04".equals(prpCsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS4");
					subsidyDto.setSubsidyTypeCN("省级财政");
				}else if("05".equals(prpCsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS5");
					subsidyDto.setSubsidyTypeCN("地市财政");
				}else if("06".equals(prpCsubsidySchema.getSubsidyCode())){

					subsidyDto.setSubsidyType("RS6");
					subsidyDto.setSubsidyTypeCN("其他来源");
				}else if("07".equals(prpCsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS7");
					subsidyDto.setSubsidyTypeCN("县(区)财政");
				}
				subsidyDto.setSubsidyWay(prpCsubsidySchema.getSubsidytype());
				if("01".equals(prpCsubsidySchema.getSubsidytype())){
					
					subsidyDto.setSubsidyWayCN("比例补贴");
				}else if("02".equals(prpCsubsidySchema.getSubsidytype())){
					
					subsidyDto.setSubsidyWayCN("非比例补贴");
				}else if("03".equals(prpCsubsidySchema.getSubsidytype())){
					
					subsidyDto.setSubsidyWayCN("补发补贴");
				}
				subsidyDto.setSubsidyUnit(prpCsubsidySchema.getSubsidyDepartment());
				if(prpCsubsidySchema.getSubsidyRate()!=null&&!"".equals(prpCsubsidySchema.getSubsidyRate())){
					subsidyDto.setSubsidyRatio(Double.parseDouble(prpCsubsidySchema.getSubsidyRate()));
				}
				if(prpCsubsidySchema.getSubsidyPremium()!=null&&!"".equals(prpCsubsidySchema.getSubsidyPremium())){
					subsidyDto.setSubsidyAmounts((Double.parseDouble(prpCsubsidySchema.getSubsidyPremium())));
				}
				listSubsidy.add(subsidyDto);
			}
			return listSubsidy;
			//批单信息
		}else if("end".equals(flag)){
			DBPrpCPsubsidyTg blPrpCPsubsidy=new  DBPrpCPsubsidyTg();
			strPrpSubsidyCon = " select * from PrpCPsubsidyTg where POLICYNO = '"+escapeSqlLiteral(strBusinessNo)+"'";
			Vector<PrpCPsubsidySchema> vector=blPrpCPsubsidy.findByConditions(strPrpSubsidyCon);
			for (int i = 0; i < vector.size(); i++) {
				PrpCPsubsidySchema  prpCPsubsidySchema=new PrpCPsubsidySchema();
				SubsidyDTO subsidyDto=new SubsidyDTO();
				prpCPsubsidySchema=vector.get(i);
				if("03".equals(prpCPsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS3");
					subsidyDto.setSubsidyTypeCN("中央财政");
				}else if("04".equals(prpCPsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS4");
					subsidyDto.setSubsidyTypeCN("省级财政");
				}else if("05".equals(prpCPsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS5");
					subsidyDto.setSubsidyTypeCN("地市财政");
				}else if("06".equals(prpCPsubsidySchema.getSubsidyCode())){

					subsidyDto.setSubsidyType("RS6");
					subsidyDto.setSubsidyTypeCN("其他来源");
				}else if("07".equals(prpCPsubsidySchema.getSubsidyCode())){
					
					subsidyDto.setSubsidyType("RS7");
					subsidyDto.setSubsidyTypeCN("县(区)财政");
				}
				subsidyDto.setSubsidyWay(prpCPsubsidySchema.getSubsidytype());
				if("01".equals(prpCPsubsidySchema.getSubsidytype())){
					
					subsidyDto.setSubsidyWayCN("比例补贴");
				}else if("02".equals(prpCPsubsidySchema.getSubsidytype())){
					
					subsidyDto.setSubsidyWayCN("非比例补贴");
				}else if("03".equals(prpCPsubsidySchema.getSubsidytype())){
					
					subsidyDto.setSubsidyWayCN("补发补贴");
				}
				subsidyDto.setSubsidyUnit(prpCPsubsidySchema.getSubsidyDepartment());
				if(prpCPsubsidySchema.getSubsidyRate()!=null&&!"".equals(prpCPsubsidySchema.getSubsidyRate())){
					subsidyDto.setSubsidyRatio((Double.parseDouble(prpCPsubsidySchema.getSubsidyRate())));
				}
				if(prpCPsubsidySchema.getSubsidyPremium()!=null&&!"".equals(prpCPsubsidySchema.getSubsidyPremium())){
					subsidyDto.setSubsidyAmounts((Double.parseDouble(prpCPsubsidySchema.getSubsidyPremium())));
				}
				listSubsidy.add(subsidyDto);
			}
			return listSubsidy;
		}
		return listSubsidy;
	}

	// Doubles single quotes so a value can sit inside a quoted SQL literal; null stays null.
	private static String escapeSqlLiteral(String value) {
		// A null value passes through unchanged, so callers that concatenate it get the
		// four-character text null between the quotes and match POLICYNO = 'null', not an SQL
		// NULL.
		return value == null ? null : value.replace("'", "''");
	}

}
