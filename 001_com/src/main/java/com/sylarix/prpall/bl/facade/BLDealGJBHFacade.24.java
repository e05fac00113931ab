package com.sylarix.prpall.bl.facade;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsuredNature;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHinsuredNature;
import com.sylarix.prpall.blsvr.pg.BLPrpGJinsuredNature;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPinsuredNature;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpGJBHinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpGJinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPinsuredNatureSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

/**
 * Action subclass that rebuilds the GJ and GJBH insured-person lists of a policy from its
 * endorsement lists. All database work goes through the DbPool passed in by the caller.
 */
public class BLDealGJBHFacade extends Action {

	//保存投保人员附加数据
	public void savePrpgjinsuredNature(String policyno,DbPool dbPool) throws UserException, Exception{
		
		//用于保单当前状态
		BLPrpCinsuredNature blPrpCinsuredNature = new BLPrpCinsuredNature();
		
		//用于保单当前状态
		BLPrpCinsuredNature blPrpCinsuredNature1 = new BLPrpCinsuredNature();
		
		//用于批改对投保人员清单的影响
		BLPrpPinsuredNature blPrpPinsuredNature = new BLPrpPinsuredNature();
		
		//GJ清单
		BLPrpGJinsuredNature blPrpGJinsuredNature = null;
		
		//GJBH清单
		BLPrpGJBHinsuredNature blPrpGJBHinsuredNature = null;
		
		//GJ清单
		PrpGJinsuredNatureSchema prpGJinsuredNatureSchema = null;
		
		//GJBH清单
		PrpGJBHinsuredNatureSchema prpGJBHinsuredNatureSchema = null;
		
		//用于表头
		PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
		
		ArrayList endorsenoList = new ArrayList();
		 
		//用于表头
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		
		
		String strEndorseNo="";
		
		PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
		PrpPinsuredNatureSchema prpPinsuredNatureSchema = new PrpPinsuredNatureSchema();
		PrpPinsuredNatureSchema prpPinsuredNatureSchema1 = new PrpPinsuredNatureSchema();
		//单引号转义，防止SQL注入
		String safePolicyNo = policyno == null ? null : policyno.replace("'", "''");
		// DISTINCT gives one entry per endorsement even when it has many insured rows. The ORDER
		// BY sets the processing order: endorsements are handled in ascending string order of
		// EndorseNo.
		String condtion = "select distinct(Endorseno) from prppinsuredNature where policyno='"+safePolicyNo+"' order by Endorseno";
		// The rows are copied into endorsenoList before the loop, so the result set can be closed
		// before any other query runs on the pool.
		ResultSet resultSet = dbPool.query(condtion);
		   while(resultSet.next()){
			 String endorseno = resultSet.getString("endorseno");
			 endorsenoList.add(endorseno);
		   }
		 resultSet.close();
		 String strWherePart = "";
		//对保单最初状态进行查询
		blPrpCinsuredNature.getData(policyno);
		
		// An empty endorsement list means nothing is queried or saved beyond the initial lookups.
		for(int i=0;i<endorsenoList.size();i++){
			 DBPrpPhead dbPrpPhead = new DBPrpPhead();
			 // Loads the header of this endorsement. Its EndorDate and EndorseNo bound the header
			 // query below, so both must be non-null.
			 dbPrpPhead.getInfo((String)endorsenoList.get(i));
			 // Selects every insured-list row that belongs to this endorsement only.
			 strWherePart = new StringBuffer(" EndorseNo='")
								 .append((String)endorsenoList.get(i))
								 .append("'").toString();
			 blPrpPinsuredNature.query(strWherePart);
			 // Picks this endorsement and every later one of the policy, by date and number. The
			 // descending order puts the latest first, so index 0 is the newest and the last index
			 // is the current endorsement itself.
			 strWherePart = new StringBuffer("PolicyNo='")
			 					.append(safePolicyNo)
			 					.append("'")
			 					.append(" AND EndorDate>=sylarix_to_date('")
			 					.append(dbPrpPhead.getEndorDate().trim())
			 					.append("','yyyy-mm-dd')")
			 					.append(" AND EndorseNo>='")
			 					.append(dbPrpPhead.getEndorseNo().trim())
			 					.append("'")
			 					.append(" ORDER BY EndorDate DESC,EndorseNo DESC")
			 					.toString();
			 // Replaces the previous contents of blPrpPhead, so getSize below reflects only this
			 // endorsement's query.
			 blPrpPhead.query(strWherePart);
			 //根据当前批单后退一个批单获得当前状态
			 for(int x=0;x<blPrpPhead.getSize();x++){
				 prpPheadSchema = blPrpPhead.getArr(x);
				 // Each pass overwrites blPrpCinsuredNature1 and always starts from the initial
				 // policy list. Only the result of the last call made is used below.
				 blPrpCinsuredNature1 = backWard(prpPheadSchema.getEndorseNo(),blPrpCinsuredNature);
				 
				 // Stops one row early. For example, with 4 header rows, backWard runs for x = 0,
				 // 1 and 2, and strEndorseNo takes the EndorseNo of row 3. With 1 row the test
				 // compares against -1, so it never matches and the single backWard call runs.
				 // With 0 rows blPrpCinsuredNature1 keeps the value from the previous endorsement,
				 // or the empty initial object.
				 if(x==(blPrpPhead.getSize()-2)){
					 strEndorseNo = blPrpPhead.getArr(x+1).getEndorseNo();
					 break;
				 }
			 }
			 
			 
			 // Set inside the C-row loop before use.
			 boolean ishave = false;
			 // A fresh GJ list per endorsement, filled in the loops below and saved once at the
			 // end of this iteration.
			 blPrpGJinsuredNature = new BLPrpGJinsuredNature();
			 // The outer loop runs once per row of this endorsement's insured list. The I, D and B
			 // checks below also run once per such row.
			 for(int k=0;k<blPrpPinsuredNature.getSize();k++){
				 prpPinsuredNatureSchema = blPrpPinsuredNature.getArr(k);
				 //根据当前批改人员清单 
				 //对比上一批改对应主表清单中是否存在人员
				 for(int j=0;j<blPrpCinsuredNature1.getSize();j++){
					 // Reset for every C row, so the result depends only on the scan that follows.
					 ishave=false;
					 prpCinsuredNatureSchema = blPrpCinsuredNature1.getArr(j);
					 // ishave becomes true as soon as any row in the list has a SerialNo different
					 // from the current row's. It stays false only when every row shares one
					 // SerialNo. For example, serials {5,5} leave it false and {5,6} set it true.
					 for(int m=0;m<blPrpPinsuredNature.getSize();m++){
						 prpPinsuredNatureSchema1 = blPrpPinsuredNature.getArr(m);
						 if(!prpPinsuredNatureSchema1.getSerialNo().equals(prpPinsuredNatureSchema.getSerialNo())){
							 ishave=true;
							 break;
						 }
					 }
					//如果两表相等U修改     
					 if(prpCinsuredNatureSchema.getSerialNo().equals(prpPinsuredNatureSchema.getSerialNo()) 
							 && prpPinsuredNatureSchema.getFlag().length()>0 
							&& prpPinsuredNatureSchema.getFlag().substring(0, 1).equals("U")){
						 // The GJ row for an update carries the new values from the endorsement
						 // list.
						 prpGJinsuredNatureSchema = new PrpGJinsuredNatureSchema();
						 prpGJinsuredNatureSchema.setEndorseNo(prpPinsuredNatureSchema.getEndorseNo());
						 prpGJinsuredNatureSchema.setPolicyNo(prpPinsuredNatureSchema.getPolicyNo());
						 prpGJinsuredNatureSchema.setSerialNo(prpPinsuredNatureSchema.getSerialNo());
						 prpGJinsuredNatureSchema.setInsuredFlag(prpPinsuredNatureSchema.getInsuredFlag());
						 prpGJinsuredNatureSchema.setSex(prpPinsuredNatureSchema.getSex());
						 prpGJinsuredNatureSchema.setAge(prpPinsuredNatureSchema.getAge());
						 prpGJinsuredNatureSchema.setBirthday(prpPinsuredNatureSchema.getBirthday());
						 prpGJinsuredNatureSchema.setHealth(prpPinsuredNatureSchema.getHealth());
						 prpGJinsuredNatureSchema.setJobTitle(prpPinsuredNatureSchema.getJobTitle());
						 prpGJinsuredNatureSchema.setLoacalWorkYears(prpPinsuredNatureSchema.getLoacalWorkYears());
						 prpGJinsuredNatureSchema.setEducation(prpPinsuredNatureSchema.getEducation());
						 prpGJinsuredNatureSchema.setTotalWorkYears(prpPinsuredNatureSchema.getTotalWorkYears());
						 prpGJinsuredNatureSchema.setUnit(prpPinsuredNatureSchema.getUnit());
						 prpGJinsuredNatureSchema.setUnitPhoneNumber(prpPinsuredNatureSchema.getUnitPhoneNumber());
						 prpGJinsuredNatureSchema.setUnitAddress(prpPinsuredNatureSchema.getUnitAddress());
						 prpGJinsuredNatureSchema.setUnitPostCode(prpPinsuredNatureSchema.getUnitPostCode());
						 prpGJinsuredNatureSchema.setUnitType(prpPinsuredNatureSchema.getUnitType());
						 prpGJinsuredNatureSchema.setDutyLevel(prpPinsuredNatureSchema.getDutyLevel());
						 prpGJinsuredNatureSchema.setDutyType(prpPinsuredNatureSchema.getDutyType());
						 prpGJinsuredNatureSchema.setOccupationCode(prpPinsuredNatureSchema.getOccupationCode());
						 prpGJinsuredNatureSchema.setHouseProperty(prpPinsuredNatureSchema.getHouseProperty());
						 prpGJinsuredNatureSchema.setLocalPoliceStation(prpPinsuredNatureSchema.getLocalPoliceStation());
						 prpGJinsuredNatureSchema.setRoomAddress(prpPinsuredNatureSchema.getRoomAddress());
						 prpGJinsuredNatureSchema.setRoomPostCode(prpPinsuredNatureSchema.getRoomPostCode());
						 prpGJinsuredNatureSchema.setSelfMonthIncome(prpPinsuredNatureSchema.getSelfMonthIncome());
						 prpGJinsuredNatureSchema.setFamilyMonthIncome(prpPinsuredNatureSchema.getFamilyMonthIncome());
						 prpGJinsuredNatureSchema.setIncomeSource(prpPinsuredNatureSchema.getIncomeSource());
						 prpGJinsuredNatureSchema.setRoomPhone(prpPinsuredNatureSchema.getRoomPhone());
						 prpGJinsuredNatureSchema.setMobile(prpPinsuredNatureSchema.getMobile());
						 prpGJinsuredNatureSchema.setFamilySumQuantity(prpPinsuredNatureSchema.getFamilySumQuantity());
						 prpGJinsuredNatureSchema.setMarriage(prpPinsuredNatureSchema.getMarriage());
						 prpGJinsuredNatureSchema.setSpouseName(prpPinsuredNatureSchema.getSpouseName());
						 prpGJinsuredNatureSchema.setSpouseBornDate(prpPinsuredNatureSchema.getSpouseBornDate());
						 prpGJinsuredNatureSchema.setSpouseID(prpPinsuredNatureSchema.getSpouseID());
						 prpGJinsuredNatureSchema.setSpouseUnit(prpPinsuredNatureSchema.getSpouseUnit());
						 prpGJinsuredNatureSchema.setSpouseJobTitle(prpPinsuredNatureSchema.getSpouseJobTitle());
						 prpGJinsuredNatureSchema.setSpouseUnitPhone(prpPinsuredNatureSchema.getSpouseUnitPhone());
						 prpGJinsuredNatureSchema.setStature(prpPinsuredNatureSchema.getStature());
						 prpGJinsuredNatureSchema.setWeight(prpPinsuredNatureSchema.getWeight());
						 prpGJinsuredNatureSchema.setVehicle(prpPinsuredNatureSchema.getVehicle());
						 prpGJinsuredNatureSchema.setChildrenCondition(prpPinsuredNatureSchema.getChildrenCondition());
						 prpGJinsuredNatureSchema.setFlag(prpPinsuredNatureSchema.getFlag());
						 blPrpGJinsuredNature.setArr(prpGJinsuredNatureSchema);
						 //保存到历史表
						 //-------GJBH----
						 prpGJBHinsuredNatureSchema = new PrpGJBHinsuredNatureSchema();
						 prpGJBHinsuredNatureSchema.setEndorseNo(prpPinsuredNatureSchema.getEndorseNo());
						 prpGJBHinsuredNatureSchema.setPolicyNo(prpPinsuredNatureSchema.getPolicyNo());
						 prpGJBHinsuredNatureSchema.setSerialNo(prpPinsuredNatureSchema.getSerialNo());
						 prpGJBHinsuredNatureSchema.setInsuredFlag(prpPinsuredNatureSchema.getInsuredFlag());
						 prpGJBHinsuredNatureSchema.setSex(prpPinsuredNatureSchema.getSex());
						 prpGJBHinsuredNatureSchema.setAge(prpPinsuredNatureSchema.getAge());
						 prpGJBHinsuredNatureSchema.setBirthday(prpPinsuredNatureSchema.getBirthday());
						 prpGJBHinsuredNatureSchema.setHealth(prpPinsuredNatureSchema.getHealth());
						 prpGJBHinsuredNatureSchema.setJobTitle(prpPinsuredNatureSchema.getJobTitle());
						 prpGJBHinsuredNatureSchema.setLoacalWorkYears(prpPinsuredNatureSchema.getLoacalWorkYears());
						 prpGJBHinsuredNatureSchema.setEducation(prpPinsuredNatureSchema.getEducation());
						 prpGJBHinsuredNatureSchema.setTotalWorkYears(prpPinsuredNatureSchema.getTotalWorkYears());
						 prpGJBHinsuredNatureSchema.setUnit(prpPinsuredNatureSchema.getUnit());
						 prpGJBHinsuredNatureSchema.setUnitPhoneNumber(prpPinsuredNatureSchema.getUnitPhoneNumber());
						 prpGJBHinsuredNatureSchema.setUnitAddress(prpPinsuredNatureSchema.getUnitAddress());
						 prpGJBHinsuredNatureSchema.setUnitPostCode(prpPinsuredNatureSchema.getUnitPostCode());
						 prpGJBHinsuredNatureSchema.setUnitType(prpPinsuredNatureSchema.getUnitType());
						 prpGJBHinsuredNatureSchema.setDutyLevel(prpPinsuredNatureSchema.getDutyLevel());
						 prpGJBHinsuredNatureSchema.setDutyType(prpPinsuredNatureSchema.getDutyType());
						 prpGJBHinsuredNatureSchema.setOccupationCode(prpPinsuredNatureSchema.getOccupationCode());
						 prpGJBHinsuredNatureSchema.setHouseProperty(prpPinsuredNatureSchema.getHouseProperty());
						 prpGJBHinsuredNatureSchema.setLocalPoliceStation(prpPinsuredNatureSchema.getLocalPoliceStation());
						 prpGJBHinsuredNatureSchema.setRoomAddress(prpPinsuredNatureSchema.getRoomAddress());
						 prpGJBHinsuredNatureSchema.setRoomPostCode(prpPinsuredNatureSchema.getRoomPostCode());
						 prpGJBHinsuredNatureSchema.setSelfMonthIncome(prpPinsuredNatureSchema.getSelfMonthIncome());
						 prpGJBHinsuredNatureSchema.setFamilyMonthIncome(prpPinsuredNatureSchema.getFamilyMonthIncome());
						 prpGJBHinsuredNatureSchema.setIncomeSource(prpPinsuredNatureSchema.getIncomeSource());
						 prpGJBHinsuredNatureSchema.setRoomPhone(prpPinsuredNatureSchema.getRoomPhone());
						 prpGJBHinsuredNatureSchema.setMobile(prpPinsuredNatureSchema.getMobile());
						 prpGJBHinsuredNatureSchema.setFamilySumQuantity(prpPinsuredNatureSchema.getFamilySumQuantity());
						 prpGJBHinsuredNatureSchema.setMarriage(prpPinsuredNatureSchema.getMarriage());
						 prpGJBHinsuredNatureSchema.setSpouseName(prpPinsuredNatureSchema.getSpouseName());
						 prpGJBHinsuredNatureSchema.setSpouseBornDate(prpPinsuredNatureSchema.getSpouseBornDate());
						 prpGJBHinsuredNatureSchema.setSpouseID(prpPinsuredNatureSchema.getSpouseID());
						 prpGJBHinsuredNatureSchema.setSpouseUnit(prpPinsuredNatureSchema.getSpouseUnit());
						 prpGJBHinsuredNatureSchema.setSpouseJobTitle(prpPinsuredNatureSchema.getSpouseJobTitle());
						 prpGJBHinsuredNatureSchema.setSpouseUnitPhone(prpPinsuredNatureSchema.getSpouseUnitPhone());
						 prpGJBHinsuredNatureSchema.setStature(prpPinsuredNatureSchema.getStature());
						 prpGJBHinsuredNatureSchema.setWeight(prpPinsuredNatureSchema.getWeight());
						 prpGJBHinsuredNatureSchema.setVehicle(prpPinsuredNatureSchema.getVehicle());
						 prpGJBHinsuredNatureSchema.setChildrenCondition(prpPinsuredNatureSchema.getChildrenCondition());
						 prpGJBHinsuredNatureSchema.setFlag(prpPinsuredNatureSchema.getFlag());
						 //修改批改清单状态
						 prpPinsuredNatureSchema.setFlag("u");
						 blPrpGJBHinsuredNature = new BLPrpGJBHinsuredNature();
						 blPrpGJBHinsuredNature.setArr(prpGJBHinsuredNatureSchema);
						 // Each history row is saved at once, not batched with the GJ list.
						 blPrpGJBHinsuredNature.save(dbPool);
						 //--END GJBH---
						 //保存修改之前的主表人员清单信息
						 prpGJBHinsuredNatureSchema = new PrpGJBHinsuredNatureSchema();
						 prpGJBHinsuredNatureSchema.setEndorseNo(prpPinsuredNatureSchema.getEndorseNo());
						 // PolicyNo and the person fields come from the C row, not from the
						 // endorsement row.
						 prpGJBHinsuredNatureSchema.setPolicyNo(prpCinsuredNatureSchema.getPolicyNo());
						 prpGJBHinsuredNatureSchema.setSerialNo(prpCinsuredNatureSchema.getSerialNo());
						 prpGJBHinsuredNatureSchema.setInsuredFlag(prpCinsuredNatureSchema.getInsuredFlag());
						 prpGJBHinsuredNatureSchema.setSex(prpCinsuredNatureSchema.getSex());
						 prpGJBHinsuredNatureSchema.setAge(prpCinsuredNatureSchema.getAge());
						 prpGJBHinsuredNatureSchema.setBirthday(prpCinsuredNatureSchema.getBirthday());
						 prpGJBHinsuredNatureSchema.setHealth(prpCinsuredNatureSchema.getHealth());
						 prpGJBHinsuredNatureSchema.setJobTitle(prpCinsuredNatureSchema.getJobTitle());
						 prpGJBHinsuredNatureSchema.setLoacalWorkYears(prpCinsuredNatureSchema.getLoacalWorkYears());
						 prpGJBHinsuredNatureSchema.setEducation(prpCinsuredNatureSchema.getEducation());
						 prpGJBHinsuredNatureSchema.setTotalWorkYears(prpCinsuredNatureSchema.getTotalWorkYears());
						 prpGJBHinsuredNatureSchema.setUnit(prpCinsuredNatureSchema.getUnit());
						 prpGJBHinsuredNatureSchema.setUnitPhoneNumber(prpCinsuredNatureSchema.getUnitPhoneNumber());
						 prpGJBHinsuredNatureSchema.setUnitAddress(prpCinsuredNatureSchema.getUnitAddress());
						 prpGJBHinsuredNatureSchema.setUnitPostCode(prpCinsuredNatureSchema.getUnitPostCode());
						 prpGJBHinsuredNatureSchema.setUnitType(prpCinsuredNatureSchema.getUnitType());
						 prpGJBHinsuredNatureSchema.setDutyLevel(prpCinsuredNatureSchema.getDutyLevel());
						 prpGJBHinsuredNatureSchema.setDutyType(prpCinsuredNatureSchema.getDutyType());
						 prpGJBHinsuredNatureSchema.setOccupationCode(prpCinsuredNatureSchema.getOccupationCode());
						 prpGJBHinsuredNatureSchema.setHouseProperty(prpCinsuredNatureSchema.getHouseProperty());
						 prpGJBHinsuredNatureSchema.setLocalPoliceStation(prpCinsuredNatureSchema.getLocalPoliceStation());
						 prpGJBHinsuredNatureSchema.setRoomAddress(prpCinsuredNatureSchema.getRoomAddress());
						 prpGJBHinsuredNatureSchema.setRoomPostCode(prpCinsuredNatureSchema.getRoomPostCode());
						 prpGJBHinsuredNatureSchema.setSelfMonthIncome(prpCinsuredNatureSchema.getSelfMonthIncome());
						 prpGJBHinsuredNatureSchema.setFamilyMonthIncome(prpCinsuredNatureSchema.getFamilyMonthIncome());
						 prpGJBHinsuredNatureSchema.setIncomeSource(prpCinsuredNatureSchema.getIncomeSource());
						 prpGJBHinsuredNatureSchema.setRoomPhone(prpCinsuredNatureSchema.getRoomPhone());
						 prpGJBHinsuredNatureSchema.setMobile(prpCinsuredNatureSchema.getMobile());
						 prpGJBHinsuredNatureSchema.setFamilySumQuantity(prpCinsuredNatureSchema.getFamilySumQuantity());
						 prpGJBHinsuredNatureSchema.setMarriage(prpCinsuredNatureSchema.getMarriage());
						 prpGJBHinsuredNatureSchema.setSpouseName(prpCinsuredNatureSchema.getSpouseName());
						 prpGJBHinsuredNatureSchema.setSpouseBornDate(prpCinsuredNatureSchema.getSpouseBornDate());
						 prpGJBHinsuredNatureSchema.setSpouseID(prpCinsuredNatureSchema.getSpouseID());
						 prpGJBHinsuredNatureSchema.setSpouseUnit(prpCinsuredNatureSchema.getSpouseUnit());
						 prpGJBHinsuredNatureSchema.setSpouseJobTitle(prpCinsuredNatureSchema.getSpouseJobTitle());
						 prpGJBHinsuredNatureSchema.setSpouseUnitPhone(prpCinsuredNatureSchema.getSpouseUnitPhone());
						 prpGJBHinsuredNatureSchema.setStature(prpCinsuredNatureSchema.getStature());
						 prpGJBHinsuredNatureSchema.setWeight(prpCinsuredNatureSchema.getWeight());
						 prpGJBHinsuredNatureSchema.setVehicle(prpCinsuredNatureSchema.getVehicle());
						 prpGJBHinsuredNatureSchema.setChildrenCondition(prpCinsuredNatureSchema.getChildrenCondition());
						 prpGJBHinsuredNatureSchema.setFlag(prpPinsuredNatureSchema.getFlag());
						 // Overrides the flag set on the previous line, so this prior-state row is
						 // always stored as U.
						 prpGJBHinsuredNatureSchema.setFlag("U");
						 blPrpGJBHinsuredNature = new BLPrpGJBHinsuredNature();
						 blPrpGJBHinsuredNature.setArr(prpGJBHinsuredNatureSchema);
						 blPrpGJBHinsuredNature.save(dbPool);
					 }
					 //如果最后批改清单中没有此重新添加
					 else{
							 // search returns -1 when the SerialNo is not yet in this
							 // endorsement's GJ list. This keeps a C row from being added again on
							 // later passes of the outer loop.
							 if(blPrpGJinsuredNature.search(prpCinsuredNatureSchema.getSerialNo()) == -1){
							// prpPinsuredNatureSchema1 is the last row reached by the scan above.
							// Together with !ishave, the copy happens only when every row in the
							// endorsement list shares one SerialNo and that SerialNo differs from
							// the C row's.
							if(!(prpPinsuredNatureSchema1.getSerialNo().equals(prpCinsuredNatureSchema.getSerialNo()))&&(!ishave)){			 
							 // Copies the C row's values unchanged, tagged with the current
							 // EndorseNo and the endorsement row's flag.
							 prpGJinsuredNatureSchema = new PrpGJinsuredNatureSchema();
							 prpGJinsuredNatureSchema.setEndorseNo(prpPinsuredNatureSchema.getEndorseNo());
							 prpGJinsuredNatureSchema.setPolicyNo(prpCinsuredNatureSchema.getPolicyNo());
							 prpGJinsuredNatureSchema.setSerialNo(prpCinsuredNatureSchema.getSerialNo());
							 prpGJinsuredNatureSchema.setInsuredFlag(prpCinsuredNatureSchema.getInsuredFlag());
							 prpGJinsuredNatureSchema.setSex(prpCinsuredNatureSchema.getSex());
							 prpGJinsuredNatureSchema.setAge(prpCinsuredNatureSchema.getAge());
							 prpGJinsuredNatureSchema.setBirthday(prpCinsuredNatureSchema.getBirthday());
							 prpGJinsuredNatureSchema.setHealth(prpCinsuredNatureSchema.getHealth());
							 prpGJinsuredNatureSchema.setJobTitle(prpCinsuredNatureSchema.getJobTitle());
							 prpGJinsuredNatureSchema.setLoacalWorkYears(prpCinsuredNatureSchema.getLoacalWorkYears());
							 prpGJinsuredNatureSchema.setEducation(prpCinsuredNatureSchema.getEducation());
							 prpGJinsuredNatureSchema.setTotalWorkYears(prpCinsuredNatureSchema.getTotalWorkYears());
							 prpGJinsuredNatureSchema.setUnit(prpCinsuredNatureSchema.getUnit());
							 prpGJinsuredNatureSchema.setUnitPhoneNumber(prpCinsuredNatureSchema.getUnitPhoneNumber());
							 prpGJinsuredNatureSchema.setUnitAddress(prpCinsuredNatureSchema.getUnitAddress());
							 prpGJinsuredNatureSchema.setUnitPostCode(prpCinsuredNatureSchema.getUnitPostCode());
							 prpGJinsuredNatureSchema.setUnitType(prpCinsuredNatureSchema.getUnitType());
							 prpGJinsuredNatureSchema.setDutyLevel(prpCinsuredNatureSchema.getDutyLevel());
							 prpGJinsuredNatureSchema.setDutyType(prpCinsuredNatureSchema.getDutyType());
							 prpGJinsuredNatureSchema.setOccupationCode(prpCinsuredNatureSchema.getOccupationCode());
							 prpGJinsuredNatureSchema.setHouseProperty(prpCinsuredNatureSchema.getHouseProperty());
							 prpGJinsuredNatureSchema.setLocalPoliceStation(prpCinsuredNatureSchema.getLocalPoliceStation());
							 prpGJinsuredNatureSchema.setRoomAddress(prpCinsuredNatureSchema.getRoomAddress());
							 prpGJinsuredNatureSchema.setRoomPostCode(prpCinsuredNatureSchema.getRoomPostCode());
							 prpGJinsuredNatureSchema.setSelfMonthIncome(prpCinsuredNatureSchema.getSelfMonthIncome());
							 prpGJinsuredNatureSchema.setFamilyMonthIncome(prpCinsuredNatureSchema.getFamilyMonthIncome());
							 prpGJinsuredNatureSchema.setIncomeSource(prpCinsuredNatureSchema.getIncomeSource());
							 prpGJinsuredNatureSchema.setRoomPhone(prpCinsuredNatureSchema.getRoomPhone());
							 prpGJinsuredNatureSchema.setMobile(prpCinsuredNatureSchema.getMobile());
							 prpGJinsuredNatureSchema.setFamilySumQuantity(prpCinsuredNatureSchema.getFamilySumQuantity());
							 prpGJinsuredNatureSchema.setMarriage(prpCinsuredNatureSchema.getMarriage());
							 prpGJinsuredNatureSchema.setSpouseName(prpCinsuredNatureSchema.getSpouseName());
							 prpGJinsuredNatureSchema.setSpouseBornDate(prpCinsuredNatureSchema.getSpouseBornDate());
							 prpGJinsuredNatureSchema.setSpouseID(prpCinsuredNatureSchema.getSpouseID());
							 prpGJinsuredNatureSchema.setSpouseUnit(prpCinsuredNatureSchema.getSpouseUnit());
							 prpGJinsuredNatureSchema.setSpouseJobTitle(prpCinsuredNatureSchema.getSpouseJobTitle());
							 prpGJinsuredNatureSchema.setSpouseUnitPhone(prpCinsuredNatureSchema.getSpouseUnitPhone());
							 prpGJinsuredNatureSchema.setStature(prpCinsuredNatureSchema.getStature());
							 prpGJinsuredNatureSchema.setWeight(prpCinsuredNatureSchema.getWeight());
							 prpGJinsuredNatureSchema.setVehicle(prpCinsuredNatureSchema.getVehicle());
							 prpGJinsuredNatureSchema.setChildrenCondition(prpCinsuredNatureSchema.getChildrenCondition());
							 prpGJinsuredNatureSchema.setFlag(prpPinsuredNatureSchema.getFlag());
							 blPrpGJinsuredNature.setArr(prpGJinsuredNatureSchema);
							 }
						 }
					 }
				 }
				 
				 //清单中如果存在I
				 if(prpPinsuredNatureSchema.getFlag().length()>0 && prpPinsuredNatureSchema.getFlag().substring(0, 1).equals("I")){
					 // The GJ and GJBH rows for an insert carry the endorsement-side values.
					 prpGJinsuredNatureSchema = new PrpGJinsuredNatureSchema();
					 prpGJinsuredNatureSchema.setEndorseNo(prpPinsuredNatureSchema.getEndorseNo());
					 prpGJinsuredNatureSchema.setPolicyNo(prpPinsuredNatureSchema.getPolicyNo());
					 prpGJinsuredNatureSchema.setSerialNo(prpPinsuredNatureSchema.getSerialNo());
					 prpGJinsuredNatureSchema.setInsuredFlag(prpPinsuredNatureSchema.getInsuredFlag());
					 prpGJinsuredNatureSchema.setSex(prpPinsuredNatureSchema.getSex());
					 prpGJinsuredNatureSchema.setAge(prpPinsuredNatureSchema.getAge());
					 prpGJinsuredNatureSchema.setBirthday(prpPinsuredNatureSchema.getBirthday());
					 prpGJinsuredNatureSchema.setHealth(prpPinsuredNatureSchema.getHealth());
					 prpGJinsuredNatureSchema.setJobTitle(prpPinsuredNatureSchema.getJobTitle());
					 prpGJinsuredNatureSchema.setLoacalWorkYears(prpPinsuredNatureSchema.getLoacalWorkYears());
					 prpGJinsuredNatureSchema.setEducation(prpPinsuredNatureSchema.getEducation());
					 prpGJinsuredNatureSchema.setTotalWorkYears(prpPinsuredNatureSchema.getTotalWorkYears());
					 prpGJinsuredNatureSchema.setUnit(prpPinsuredNatureSchema.getUnit());
					 prpGJinsuredNatureSchema.setUnitPhoneNumber(prpPinsuredNatureSchema.getUnitPhoneNumber());
					 prpGJinsuredNatureSchema.setUnitAddress(prpPinsuredNatureSchema.getUnitAddress());
					 prpGJinsuredNatureSchema.setUnitPostCode(prpPinsuredNatureSchema.getUnitPostCode());
					 prpGJinsuredNatureSchema.setUnitType(prpPinsuredNatureSchema.getUnitType());
					 prpGJinsuredNatureSchema.setDutyLevel(prpPinsuredNatureSchema.getDutyLevel());
					 prpGJinsuredNatureSchema.setDutyType(prpPinsuredNatureSchema.getDutyType());
					 prpGJinsuredNatureSchema.setOccupationCode(prpPinsuredNatureSchema.getOccupationCode());
					 prpGJinsuredNatureSchema.setHouseProperty(prpPinsuredNatureSchema.getHouseProperty());
					 prpGJinsuredNatureSchema.setLocalPoliceStation(prpPinsuredNatureSchema.getLocalPoliceStation());
					 prpGJinsuredNatureSchema.setRoomAddress(prpPinsuredNatureSchema.getRoomAddress());
					 prpGJinsuredNatureSchema.setRoomPostCode(prpPinsuredNatureSchema.getRoomPostCode());
					 prpGJinsuredNatureSchema.setSelfMonthIncome(prpPinsuredNatureSchema.getSelfMonthIncome());
					 prpGJinsuredNatureSchema.setFamilyMonthIncome(prpPinsuredNatureSchema.getFamilyMonthIncome());
					 prpGJinsuredNatureSchema.setIncomeSource(prpPinsuredNatureSchema.getIncomeSource());
					 prpGJinsuredNatureSchema.setRoomPhone(prpPinsuredNatureSchema.getRoomPhone());
					 prpGJinsuredNatureSchema.setMobile(prpPinsuredNatureSchema.getMobile());
					 prpGJinsuredNatureSchema.setFamilySumQuantity(prpPinsuredNatureSchema.getFamilySumQuantity());
					 prpGJinsuredNatureSchema.setMarriage(prpPinsuredNatureSchema.getMarriage());
					 prpGJinsuredNatureSchema.setSpouseName(prpPinsuredNatureSchema.getSpouseName());
					 prpGJinsuredNatureSchema.setSpouseBornDate(prpPinsuredNatureSchema.getSpouseBornDate());
					 prpGJinsuredNatureSchema.setSpouseID(prpPinsuredNatureSchema.getSpouseID());
					 prpGJinsuredNatureSchema.setSpouseUnit(prpPinsuredNatureSchema.getSpouseUnit());
					 prpGJinsuredNatureSchema.setSpouseJobTitle(prpPinsuredNatureSchema.getSpouseJobTitle());
					 prpGJinsuredNatureSchema.setSpouseUnitPhone(prpPinsuredNatureSchema.getSpouseUnitPhone());
					 prpGJinsuredNatureSchema.setStature(prpPinsuredNatureSchema.getStature());
					 prpGJinsuredNatureSchema.setWeight(prpPinsuredNatureSchema.getWeight());
					 prpGJinsuredNatureSchema.setVehicle(prpPinsuredNatureSchema.getVehicle());
					 prpGJinsuredNatureSchema.setChildrenCondition(prpPinsuredNatureSchema.getChildrenCondition());
					 prpGJinsuredNatureSchema.setFlag(prpPinsuredNatureSchema.getFlag());
					 //保存到GJ
					 prpGJinsuredNatureSchema.setFlag("I");
					 // setArr adds this row to the GJ batch; it is written when the batch is
					 // saved.
					 blPrpGJinsuredNature.setArr(prpGJinsuredNatureSchema);
					 
					 //保存到历史表
					 //---GJBH---
					 prpGJBHinsuredNatureSchema = new PrpGJBHinsuredNatureSchema();
					 prpGJBHinsuredNatureSchema.setEndorseNo(prpPinsuredNatureSchema.getEndorseNo());
					 prpGJBHinsuredNatureSchema.setPolicyNo(prpPinsuredNatureSchema.getPolicyNo());
					 prpGJBHinsuredNatureSchema.setSerialNo(prpPinsuredNatureSchema.getSerialNo());
					 prpGJBHinsuredNatureSchema.setInsuredFlag(prpPinsuredNatureSchema.getInsuredFlag());
					 prpGJBHinsuredNatureSchema.setSex(prpPinsuredNatureSchema.getSex());
					 prpGJBHinsuredNatureSchema.setAge(prpPinsuredNatureSchema.getAge());
					 prpGJBHinsuredNatureSchema.setBirthday(prpPinsuredNatureSchema.getBirthday());
					 prpGJBHinsuredNatureSchema.setHealth(prpPinsuredNatureSchema.getHealth());
					 prpGJBHinsuredNatureSchema.setJobTitle(prpPinsuredNatureSchema.getJobTitle());
					 prpGJBHinsuredNatureSchema.setLoacalWorkYears(prpPinsuredNatureSchema.getLoacalWorkYears());
					 prpGJBHinsuredNatureSchema.setEducation(prpPinsuredNatureSchema.getEducation());
					 prpGJBHinsuredNatureSchema.setTotalWorkYears(prpPinsuredNatureSchema.getTotalWorkYears());
					 prpGJBHinsuredNatureSchema.setUnit(prpPinsuredNatureSchema.getUnit());
					 prpGJBHinsuredNatureSchema.setUnitPhoneNumber(prpPinsuredNatureSchema.getUnitPhoneNumber());
					 prpGJBHinsuredNatureSchema.setUnitAddress(prpPinsuredNatureSchema.getUnitAddress());
					 prpGJBHinsuredNatureSchema.setUnitPostCode(prpPinsuredNatureSchema.getUnitPostCode());
					 prpGJBHinsuredNatureSchema.setUnitType(prpPinsuredNatureSchema.getUnitType());
					 prpGJBHinsuredNatureSchema.setDutyLevel(prpPinsuredNatureSchema.getDutyLevel());
					 prpGJBHinsuredNatureSchema.setDutyType(prpPinsuredNatureSchema.getDutyType());
					 prpGJBHinsuredNatureSchema.setOccupationCode(prpPinsuredNatureSchema.getOccupationCode());
					 prpGJBHinsuredNatureSchema.setHouseProperty(prpPinsuredNatureSchema.getHouseProperty());
					 prpGJBHinsuredNatureSchema.setLocalPoliceStation(prpPinsuredNatureSchema.getLocalPoliceStation());
					 prpGJBHinsuredNatureSchema.setRoomAddress(prpPinsuredNatureSchema.getRoomAddress());
					 prpGJBHinsuredNatureSchema.setRoomPostCode(prpPinsuredNatureSchema.getRoomPostCode());
					 prpGJBHinsuredNatureSchema.setSelfMonthIncome(prpPinsuredNatureSchema.getSelfMonthIncome());
					 prpGJBHinsuredNatureSchema.setFamilyMonthIncome(prpPinsuredNatureSchema.getFamilyMonthIncome());
					 prpGJBHinsuredNatureSchema.setIncomeSource(prpPinsuredNatureSchema.getIncomeSource());
					 prpGJBHinsuredNatureSchema.setRoomPhone(prpPinsuredNatureSchema.getRoomPhone());
					 prpGJBHinsuredNatureSchema.setMobile(prpPinsuredNatureSchema.getMobile());
					 prpGJBHinsuredNatureSchema.setFamilySumQuantity(prpPinsuredNatureSchema.getFamilySumQuantity());
					 prpGJBHinsuredNatureSchema.setMarriage(prpPinsuredNatureSchema.getMarriage());
					 prpGJBHinsuredNatureSchema.setSpouseName(prpPinsuredNatureSchema.getSpouseName());
					 prpGJBHinsuredNatureSchema.setSpouseBornDate(prpPinsuredNatureSchema.getSpouseBornDate());
					 prpGJBHinsuredNatureSchema.setSpouseID(prpPinsuredNatureSchema.getSpouseID());
					 prpGJBHinsuredNatureSchema.setSpouseUnit(prpPinsuredNatureSchema.getSpouseUnit());
					 prpGJBHinsuredNatureSchema.setSpouseJobTitle(prpPinsuredNatureSchema.getSpouseJobTitle());
					 prpGJBHinsuredNatureSchema.setSpouseUnitPhone(prpPinsuredNatureSchema.getSpouseUnitPhone());
					 prpGJBHinsuredNatureSchema.setStature(prpPinsuredNatureSchema.getStature());
					 prpGJBHinsuredNatureSchema.setWeight(prpPinsuredNatureSchema.getWeight());
					 prpGJBHinsuredNatureSchema.setVehicle(prpPinsuredNatureSchema.getVehicle());
					 prpGJBHinsuredNatureSchema.setChildrenCondition(prpPinsuredNatureSchema.getChildrenCondition());
					 prpGJBHinsuredNatureSchema.setFlag(prpPinsuredNatureSchema.getFlag());
					 //历史记录状态标记为I
					 prpGJBHinsuredNatureSchema.setFlag("I");
					 // A new list per row, so each save writes only this one history record.
					 blPrpGJBHinsuredNature = new BLPrpGJBHinsuredNature();
					 blPrpGJBHinsuredNature.setArr(prpGJBHinsuredNatureSchema);
					 blPrpGJBHinsuredNature.save(dbPool);
					 //---END GJBH---
				 } 
				 
				 //清单中如果存在D
				 if(prpPinsuredNatureSchema.getFlag().length()>0 && prpPinsuredNatureSchema.getFlag().substring(0, 1).equals("D")){
					 prpGJinsuredNatureSchema = new PrpGJinsuredNatureSchema();
					 prpGJinsuredNatureSchema.setEndorseNo(prpPinsuredNatureSchema.getEndorseNo());
					 prpGJinsuredNatureSchema.setPolicyNo(prpPinsuredNatureSchema.getPolicyNo());
					 prpGJinsuredNatureSchema.setSerialNo(prpPinsuredNatureSchema.getSerialNo());
					 prpGJinsuredNatureSchema.setInsuredFlag(prpPinsuredNatureSchema.getInsuredFlag());
					 prpGJinsuredNatureSchema.setSex(prpPinsuredNatureSchema.getSex());
					 prpGJinsuredNatureSchema.setAge(prpPinsuredNatureSchema.getAge());
					 prpGJinsuredNatureSchema.setBirthday(prpPinsuredNatureSchema.getBirthday());
					 prpGJinsuredNatureSchema.setHealth(prpPinsuredNatureSchema.getHealth());
					 prpGJinsuredNatureSchema.setJobTitle(prpPinsuredNatureSchema.getJobTitle());
					 prpGJinsuredNatureSchema.setLoacalWorkYears(prpPinsuredNatureSchema.getLoacalWorkYears());
					 prpGJinsuredNatureSchema.setEducation(prpPinsuredNatureSchema.getEducation());
					 prpGJinsuredNatureSchema.setTotalWorkYears(prpPinsuredNatureSchema.getTotalWorkYears());
					 prpGJinsuredNatureSchema.setUnit(prpPinsuredNatureSchema.getUnit());
					 prpGJinsuredNatureSchema.setUnitPhoneNumber(prpPinsuredNatureSchema.getUnitPhoneNumber());
					 prpGJinsuredNatureSchema.setUnitAddress(prpPinsuredNatureSchema.getUnitAddress());
					 prpGJinsuredNatureSchema.setUnitPostCode(prpPinsuredNatureSchema.getUnitPostCode());
					 prpGJinsuredNatureSchema.setUnitType(prpPinsuredNatureSchema.getUnitType());
					 prpGJinsuredNatureSchema.setDutyLevel(prpPinsuredNatureSchema.getDutyLevel());
					 prpGJinsuredNatureSchema.setDutyType(prpPinsuredNatureSchema.getDutyType());
					 prpGJinsuredNatureSchema.setOccupationCode(prpPinsuredNatureSchema.getOccupationCode());
					 prpGJinsuredNatureSchema.setHouseProperty(prpPinsuredNatureSchema.getHouseProperty());
					 prpGJinsuredNatureSchema.setLocalPoliceStation(prpPinsuredNatureSchema.getLocalPoliceStation());
					 prpGJinsuredNatureSchema.setRoomAddress(prpPinsuredNatureSchema.getRoomAddress());
					 prpGJinsuredNatureSchema.setRoomPostCode(prpPinsuredNatureSchema.getRoomPostCode());
					 prpGJinsuredNatureSchema.setSelfMonthIncome(prpPinsuredNatureSchema.getSelfMonthIncome());
					 prpGJinsuredNatureSchema.setFamilyMonthIncome(prpPinsuredNatureSchema.getFamilyMonthIncome());
					 prpGJinsuredNatureSchema.setIncomeSource(prpPinsuredNatureSchema.getIncomeSource());
					 prpGJinsuredNatureSchema.setRoomPhone(prpPinsuredNatureSchema.getRoomPhone());
					 prpGJinsuredNatureSchema.setMobile(prpPinsuredNatureSchema.getMobile());
					 prpGJinsuredNatureSchema.setFamilySumQuantity(prpPinsuredNatureSchema.getFamilySumQuantity());
					 prpGJinsuredNatureSchema.setMarriage(prpPinsuredNatureSchema.getMarriage());
					 prpGJinsuredNatureSchema.setSpouseName(prpPinsuredNatureSchema.getSpouseName());
					 prpGJinsuredNatureSchema.setSpouseBornDate(prpPinsuredNatureSchema.getSpouseBornDate());
					 prpGJinsuredNatureSchema.setSpouseID(prpPinsuredNatureSchema.getSpouseID());
					 prpGJinsuredNatureSchema.setSpouseUnit(prpPinsuredNatureSchema.getSpouseUnit());
					 prpGJinsuredNatureSchema.setSpouseJobTitle(prpPinsuredNatureSchema.getSpouseJobTitle());
					 prpGJinsuredNatureSchema.setSpouseUnitPhone(prpPinsuredNatureSchema.getSpouseUnitPhone());
					 prpGJinsuredNatureSchema.setStature(prpPinsuredNatureSchema.getStature());
					 prpGJinsuredNatureSchema.setWeight(prpPinsuredNatureSchema.getWeight());
					 prpGJinsuredNatureSchema.setVehicle(prpPinsuredNatureSchema.getVehicle());
					 prpGJinsuredNatureSchema.setChildrenCondition(prpPinsuredNatureSchema.getChildrenCondition());
					 prpGJinsuredNatureSchema.setFlag(prpPinsuredNatureSchema.getFlag());
					 
					//保存到GJ
					 prpGJinsuredNatureSchema.setFlag("D");
					 blPrpGJinsuredNature.setArr(prpGJinsuredNatureSchema);
					 //保存到历史表
					 //---GJBH---
					 prpGJBHinsuredNatureSchema = new PrpGJBHinsuredNatureSchema();
					 prpGJBHinsuredNatureSchema.setEndorseNo(prpPinsuredNatureSchema.getEndorseNo());
					 prpGJBHinsuredNatureSchema.setPolicyNo(prpPinsuredNatureSchema.getPolicyNo());
					 prpGJBHinsuredNatureSchema.setSerialNo(prpPinsuredNatureSchema.getSerialNo());
					 prpGJBHinsuredNatureSchema.setInsuredFlag(prpPinsuredNatureSchema.getInsuredFlag());
					 prpGJBHinsuredNatureSchema.setSex(prpPinsuredNatureSchema.getSex());
					 prpGJBHinsuredNatureSchema.setAge(prpPinsuredNatureSchema.getAge());
					 prpGJBHinsuredNatureSchema.setBirthday(prpPinsuredNatureSchema.getBirthday());
					 prpGJBHinsuredNatureSchema.setHealth(prpPinsuredNatureSchema.getHealth());
					 prpGJBHinsuredNatureSchema.setJobTitle(prpPinsuredNatureSchema.getJobTitle());
					 prpGJBHinsuredNatureSchema.setLoacalWorkYears(prpPinsuredNatureSchema.getLoacalWorkYears());
					 prpGJBHinsuredNatureSchema.setEducation(prpPinsuredNatureSchema.getEducation());
					 prpGJBHinsuredNatureSchema.setTotalWorkYears(prpPinsuredNatureSchema.getTotalWorkYears());
					 prpGJBHinsuredNatureSchema.setUnit(prpPinsuredNatureSchema.getUnit());
					 prpGJBHinsuredNatureSchema.setUnitPhoneNumber(prpPinsuredNatureSchema.getUnitPhoneNumber());
					 prpGJBHinsuredNatureSchema.setUnitAddress(prpPinsuredNatureSchema.getUnitAddress());
					 prpGJBHinsuredNatureSchema.setUnitPostCode(prpPinsuredNatureSchema.getUnitPostCode());
					 prpGJBHinsuredNatureSchema.setUnitType(prpPinsuredNatureSchema.getUnitType());
					 prpGJBHinsuredNatureSchema.setDutyLevel(prpPinsuredNatureSchema.getDutyLevel());
					 prpGJBHinsuredNatureSchema.setDutyType(prpPinsuredNatureSchema.getDutyType());
					 prpGJBHinsuredNatureSchema.setOccupationCode(prpPinsuredNatureSchema.getOccupationCode());
					 prpGJBHinsuredNatureSchema.setHouseProperty(prpPinsuredNatureSchema.getHouseProperty());
					 prpGJBHinsuredNatureSchema.setLocalPoliceStation(prpPinsuredNatureSchema.getLocalPoliceStation());
					 prpGJBHinsuredNatureSchema.setRoomAddress(prpPinsuredNatureSchema.getRoomAddress());
					 prpGJBHinsuredNatureSchema.setRoomPostCode(prpPinsuredNatureSchema.getRoomPostCode());
					 prpGJBHinsuredNatureSchema.setSelfMonthIncome(prpPinsuredNatureSchema.getSelfMonthIncome());
					 prpGJBHinsuredNatureSchema.setFamilyMonthIncome(prpPinsuredNatureSchema.getFamilyMonthIncome());
					 prpGJBHinsuredNatureSchema.setIncomeSource(prpPinsuredNatureSchema.getIncomeSource());
					 prpGJBHinsuredNatureSchema.setRoomPhone(prpPinsuredNatureSchema.getRoomPhone());
					 prpGJBHinsuredNatureSchema.setMobile(prpPinsuredNatureSchema.getMobile());
					 prpGJBHinsuredNatureSchema.setFamilySumQuantity(prpPinsuredNatureSchema.getFamilySumQuantity());
					 prpGJBHinsuredNatureSchema.setMarriage(prpPinsuredNatureSchema.getMarriage());
					 prpGJBHinsuredNatureSchema.setSpouseName(prpPinsuredNatureSchema.getSpouseName());
					 prpGJBHinsuredNatureSchema.setSpouseBornDate(prpPinsuredNatureSchema.getSpouseBornDate());
					 prpGJBHinsuredNatureSchema.setSpouseID(prpPinsuredNatureSchema.getSpouseID());
					 prpGJBHinsuredNatureSchema.setSpouseUnit(prpPinsuredNatureSchema.getSpouseUnit());
					 prpGJBHinsuredNatureSchema.setSpouseJobTitle(prpPinsuredNatureSchema.getSpouseJobTitle());
					 prpGJBHinsuredNatureSchema.setSpouseUnitPhone(prpPinsuredNatureSchema.getSpouseUnitPhone());
					 prpGJBHinsuredNatureSchema.setStature(prpPinsuredNatureSchema.getStature());
					 prpGJBHinsuredNatureSchema.setWeight(prpPinsuredNatureSchema.getWeight());
					 prpGJBHinsuredNatureSchema.setVehicle(prpPinsuredNatureSchema.getVehicle());
					 prpGJBHinsuredNatureSchema.setChildrenCondition(prpPinsuredNatureSchema.getChildrenCondition());
					 prpGJBHinsuredNatureSchema.setFlag(prpPinsuredNatureSchema.getFlag());
					//历史记录状态标记为D
					 prpGJBHinsuredNatureSchema.setFlag("D");
					 blPrpGJBHinsuredNature = new BLPrpGJBHinsuredNature();
					 blPrpGJBHinsuredNature.setArr(prpGJBHinsuredNatureSchema);
					 // Saved at once, like the other history rows.
					 blPrpGJBHinsuredNature.save(dbPool);
					 //---END GJBH---
				 }
				 
				 //清单中如果存在B
				 if(prpPinsuredNatureSchema.getFlag().length()>0 && prpPinsuredNatureSchema.getFlag().substring(0, 1).equals("B")){
					 int intCurr = 0;
					 int intFindFlag = 0;
					 // search returns the index of the SerialNo, or a negative value when it is
					 // absent, which is why the test below is >= 0.
					 intCurr = blPrpCinsuredNature1.search(prpPinsuredNatureSchema.getSerialNo());
					 if(intCurr>=0){
						 prpGJinsuredNatureSchema = new PrpGJinsuredNatureSchema();
						 prpGJinsuredNatureSchema.setEndorseNo(prpPinsuredNatureSchema.getEndorseNo());
						 prpGJinsuredNatureSchema.setPolicyNo(prpPinsuredNatureSchema.getPolicyNo());
						 prpGJinsuredNatureSchema.setSerialNo(prpPinsuredNatureSchema.getSerialNo());
						 prpGJinsuredNatureSchema.setInsuredFlag(prpPinsuredNatureSchema.getInsuredFlag());
						 prpGJinsuredNatureSchema.setSex(prpPinsuredNatureSchema.getSex());
						 prpGJinsuredNatureSchema.setAge(prpPinsuredNatureSchema.getAge());
						 prpGJinsuredNatureSchema.setBirthday(prpPinsuredNatureSchema.getBirthday());
						 prpGJinsuredNatureSchema.setHealth(prpPinsuredNatureSchema.getHealth());
						 prpGJinsuredNatureSchema.setJobTitle(prpPinsuredNatureSchema.getJobTitle());
						 prpGJinsuredNatureSchema.setLoacalWorkYears(prpPinsuredNatureSchema.getLoacalWorkYears());
						 prpGJinsuredNatureSchema.setEducation(prpPinsuredNatureSchema.getEducation());
						 prpGJinsuredNatureSchema.setTotalWorkYears(prpPinsuredNatureSchema.getTotalWorkYears());
						 prpGJinsuredNatureSchema.setUnit(prpPinsuredNatureSchema.getUnit());
						 prpGJinsuredNatureSchema.setUnitPhoneNumber(prpPinsuredNatureSchema.getUnitPhoneNumber());
						 prpGJinsuredNatureSchema.setUnitAddress(prpPinsuredNatureSchema.getUnitAddress());
						 prpGJinsuredNatureSchema.setUnitPostCode(prpPinsuredNatureSchema.getUnitPostCode());
						 prpGJinsuredNatureSchema.setUnitType(prpPinsuredNatureSchema.getUnitType());
						 prpGJinsuredNatureSchema.setDutyLevel(prpPinsuredNatureSchema.getDutyLevel());
						 prpGJinsuredNatureSchema.setDutyType(prpPinsuredNatureSchema.getDutyType());
						 prpGJinsuredNatureSchema.setOccupationCode(prpPinsuredNatureSchema.getOccupationCode());
						 prpGJinsuredNatureSchema.setHouseProperty(prpPinsuredNatureSchema.getHouseProperty());
						 prpGJinsuredNatureSchema.setLocalPoliceStation(prpPinsuredNatureSchema.getLocalPoliceStation());
						 prpGJinsuredNatureSchema.setRoomAddress(prpPinsuredNatureSchema.getRoomAddress());
						 prpGJinsuredNatureSchema.setRoomPostCode(prpPinsuredNatureSchema.getRoomPostCode());
						 prpGJinsuredNatureSchema.setSelfMonthIncome(prpPinsuredNatureSchema.getSelfMonthIncome());
						 prpGJinsuredNatureSchema.setFamilyMonthIncome(prpPinsuredNatureSchema.getFamilyMonthIncome());
						 prpGJinsuredNatureSchema.setIncomeSource(prpPinsuredNatureSchema.getIncomeSource());
						 prpGJinsuredNatureSchema.setRoomPhone(prpPinsuredNatureSchema.getRoomPhone());
						 prpGJinsuredNatureSchema.setMobile(prpPinsuredNatureSchema.getMobile());
						 prpGJinsuredNatureSchema.setFamilySumQuantity(prpPinsuredNatureSchema.getFamilySumQuantity());
						 prpGJinsuredNatureSchema.setMarriage(prpPinsuredNatureSchema.getMarriage());
						 prpGJinsuredNatureSchema.setSpouseName(prpPinsuredNatureSchema.getSpouseName());
						 prpGJinsuredNatureSchema.setSpouseBornDate(prpPinsuredNatureSchema.getSpouseBornDate());
						 prpGJinsuredNatureSchema.setSpouseID(prpPinsuredNatureSchema.getSpouseID());
						 prpGJinsuredNatureSchema.setSpouseUnit(prpPinsuredNatureSchema.getSpouseUnit());
						 prpGJinsuredNatureSchema.setSpouseJobTitle(prpPinsuredNatureSchema.getSpouseJobTitle());
						 prpGJinsuredNatureSchema.setSpouseUnitPhone(prpPinsuredNatureSchema.getSpouseUnitPhone());
						 prpGJinsuredNatureSchema.setStature(prpPinsuredNatureSchema.getStature());
						 prpGJinsuredNatureSchema.setWeight(prpPinsuredNatureSchema.getWeight());
						 prpGJinsuredNatureSchema.setVehicle(prpPinsuredNatureSchema.getVehicle());
						 prpGJinsuredNatureSchema.setChildrenCondition(prpPinsuredNatureSchema.getChildrenCondition());
						 prpGJinsuredNatureSchema.setFlag(prpPinsuredNatureSchema.getFlag());
						 //保存到gj
						 prpGJinsuredNatureSchema.setFlag("B");
						 blPrpGJinsuredNature.setArr(prpGJinsuredNatureSchema);
						 //---GJBH---
						 prpGJBHinsuredNatureSchema = new PrpGJBHinsuredNatureSchema();
						 prpGJBHinsuredNatureSchema.setEndorseNo(prpPinsuredNatureSchema.getEndorseNo());
						 prpGJBHinsuredNatureSchema.setPolicyNo(prpPinsuredNatureSchema.getPolicyNo());
						 prpGJBHinsuredNatureSchema.setSerialNo(prpPinsuredNatureSchema.getSerialNo());
						 prpGJBHinsuredNatureSchema.setInsuredFlag(prpPinsuredNatureSchema.getInsuredFlag());
						 prpGJBHinsuredNatureSchema.setSex(prpPinsuredNatureSchema.getSex());
						 prpGJBHinsuredNatureSchema.setAge(prpPinsuredNatureSchema.getAge());
						 prpGJBHinsuredNatureSchema.setBirthday(prpPinsuredNatureSchema.getBirthday());
						 prpGJBHinsuredNatureSchema.setHealth(prpPinsuredNatureSchema.getHealth());
						 prpGJBHinsuredNatureSchema.setJobTitle(prpPinsuredNatureSchema.getJobTitle());
						 prpGJBHinsuredNatureSchema.setLoacalWorkYears(prpPinsuredNatureSchema.getLoacalWorkYears());
						 prpGJBHinsuredNatureSchema.setEducation(prpPinsuredNatureSchema.getEducation());
						 prpGJBHinsuredNatureSchema.setTotalWorkYears(prpPinsuredNatureSchema.getTotalWorkYears());
						 prpGJBHinsuredNatureSchema.setUnit(prpPinsuredNatureSchema.getUnit());
						 prpGJBHinsuredNatureSchema.setUnitPhoneNumber(prpPinsuredNatureSchema.getUnitPhoneNumber());
						 prpGJBHinsuredNatureSchema.setUnitAddress(prpPinsuredNatureSchema.getUnitAddress());
						 prpGJBHinsuredNatureSchema.setUnitPostCode(prpPinsuredNatureSchema.getUnitPostCode());
						 prpGJBHinsuredNatureSchema.setUnitType(prpPinsuredNatureSchema.getUnitType());
						 prpGJBHinsuredNatureSchema.setDutyLevel(prpPinsuredNatureSchema.getDutyLevel());
						 prpGJBHinsuredNatureSchema.setDutyType(prpPinsuredNatureSchema.getDutyType());
						 prpGJBHinsuredNatureSchema.setOccupationCode(prpPinsuredNatureSchema.getOccupationCode());
						 prpGJBHinsuredNatureSchema.setHouseProperty(prpPinsuredNatureSchema.getHouseProperty());
						 prpGJBHinsuredNatureSchema.setLocalPoliceStation(prpPinsuredNatureSchema.getLocalPoliceStation());
						 prpGJBHinsuredNatureSchema.setRoomAddress(prpPinsuredNatureSchema.getRoomAddress());
						 prpGJBHinsuredNatureSchema.setRoomPostCode(prpPinsuredNatureSchema.getRoomPostCode());
						 prpGJBHinsuredNatureSchema.setSelfMonthIncome(prpPinsuredNatureSchema.getSelfMonthIncome());
						 prpGJBHinsuredNatureSchema.setFamilyMonthIncome(prpPinsuredNatureSchema.getFamilyMonthIncome());
						 prpGJBHinsuredNatureSchema.setIncomeSource(prpPinsuredNatureSchema.getIncomeSource());
						 prpGJBHinsuredNatureSchema.setRoomPhone(prpPinsuredNatureSchema.getRoomPhone());
						 prpGJBHinsuredNatureSchema.setMobile(prpPinsuredNatureSchema.getMobile());
						 prpGJBHinsuredNatureSchema.setFamilySumQuantity(prpPinsuredNatureSchema.getFamilySumQuantity());
						 prpGJBHinsuredNatureSchema.setMarriage(prpPinsuredNatureSchema.getMarriage());
						 prpGJBHinsuredNatureSchema.setSpouseName(prpPinsuredNatureSchema.getSpouseName());
						 prpGJBHinsuredNatureSchema.setSpouseBornDate(prpPinsuredNatureSchema.getSpouseBornDate());
						 prpGJBHinsuredNatureSchema.setSpouseID(prpPinsuredNatureSchema.getSpouseID());
						 prpGJBHinsuredNatureSchema.setSpouseUnit(prpPinsuredNatureSchema.getSpouseUnit());
						 prpGJBHinsuredNatureSchema.setSpouseJobTitle(prpPinsuredNatureSchema.getSpouseJobTitle());
						 prpGJBHinsuredNatureSchema.setSpouseUnitPhone(prpPinsuredNatureSchema.getSpouseUnitPhone());
						 prpGJBHinsuredNatureSchema.setStature(prpPinsuredNatureSchema.getStature());
						 prpGJBHinsuredNatureSchema.setWeight(prpPinsuredNatureSchema.getWeight());
						 prpGJBHinsuredNatureSchema.setVehicle(prpPinsuredNatureSchema.getVehicle());
						 prpGJBHinsuredNatureSchema.setChildrenCondition(prpPinsuredNatureSchema.getChildrenCondition());
						 prpGJBHinsuredNatureSchema.setFlag(prpPinsuredNatureSchema.getFlag());
						//历史记录状态标记为B
						 prpGJBHinsuredNatureSchema.setFlag("B");
						 blPrpGJBHinsuredNature = new BLPrpGJBHinsuredNature();
						 blPrpGJBHinsuredNature.setArr(prpGJBHinsuredNatureSchema);
						 // Saved immediately, one row per call.
						 blPrpGJBHinsuredNature.save(dbPool);
						 //---END GJBH---
						} 
				 }
			 }
			
			 // Saves every GJ row collected for this endorsement, including an empty batch. The
			 // next iteration starts a new list.
			 blPrpGJinsuredNature.save(dbPool);
		}
	}
}
