package com.sylarix.prpall.bl.facade;

import com.sylarix.prpall.blsvr.cb.BLPrpCcarshipTax;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCar;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemCar;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemCar;
import com.sylarix.prpall.blsvr.pg.BLPrpPcarshipTax;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemCar;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpGJBHitemCarSchema;
import com.sylarix.prpall.schema.PrpGJitemCarSchema;
import com.sylarix.prpall.schema.PrpPcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPitemCarSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

/**
 * Copies endorsed vehicle item details of a policy into the co-insurance tables and the
 * co-insurance history tables, one endorsement at a time.
 */
public class BLDealGJBHFacade extends Action {

  /**
   * 保存明细车险到共保历史及共保
   * @param policyno String
   * @param dbPool DbPool
   * @throws UserException
   * @throws Exception
   */
	public void savePrpgjitemCar(String policyno, DbPool dbPool) throws UserException,Exception {
	      // The working objects below are reused across endorsements and items. Each schema is
	      // rebuilt with new before it is filled, so no field leaks from the previous item.
	      BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();
	      BLPrpCitemCar blPrpCitemCarTemp = new BLPrpCitemCar();
	      BLPrpPitemCar blPrpPitemCar = new BLPrpPitemCar();
	      BLPrpGJitemCar blPrpGJitemCar = null;
	      BLPrpGJBHitemCar blPrpGJBHitemCar = null;
	      PrpGJitemCarSchema prpGJitemCarSchema = null;
	      PrpGJBHitemCarSchema prpGJBHitemCarSchema = null;
	      PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
	      ArrayList endorsenoList = new ArrayList();
	      BLPrpPhead blPrpPhead = new BLPrpPhead();
	      String strEndorseNo = "";
	      PrpCitemCarSchema prpCitemCarSchema = new PrpCitemCarSchema();
	      PrpPitemCarSchema prpPitemCarSchema = new PrpPitemCarSchema();
	      PrpPitemCarSchema prpPitemCarSchemaOld = new PrpPitemCarSchema();
	      //保单号中的单引号转义后再拼入SQL
	      String safePolicyNo = policyno == null ? null : policyno.replace("'", "''");
	      //获取该批保单涉及到的批单号
	    
	      String condtion = "select distinct(Endorseno) from prppitemCar where policyno='" + safePolicyNo + "' order by Endorseno";
	      // Returns each endorsement number of the policy once, in ascending order, so
	      // endorsements are handled from earliest to latest.
	      ResultSet resultSet = dbPool.query(condtion);
	      while(resultSet.next())
	      {
	        String endorseno = resultSet.getString("endorseno");
	        endorsenoList.add(endorseno); //不判断endorse有多少，即便只有一个批单,也在此作处理；例如:报文中一张明细也没有的批单
	      }
	      // All endorsement numbers are read into the list before any further query on the same
	      // pool.
	      resultSet.close();

	      String strWherePart = "";
	      // The current policy vehicle list is loaded once and passed to every rollback call
	      // below.
	      blPrpCitemCar.getData(policyno);
	      //对所有的批单做处理
	      for(int i=0; i<endorsenoList.size();i++)
	      {
	        DBPrpPhead dbPrpPhead = new DBPrpPhead();
	        // Loads the head of the endorsement. Its date and number, trimmed, set the lower bound
	        // of the query below.
	        dbPrpPhead.getInfo((String)endorsenoList.get(i));
	        blPrpPitemCar.query(" EndorseNo='" + escapeSqlLiteral((String)endorsenoList.get(i)) + "'");
	        // Selects this endorsement and every endorsement of the policy on or after its date
	        // with an equal or higher number, newest first. The loop below depends on that DESC
	        // order to roll back from the latest version towards this one.
	        strWherePart = "PolicyNo='" + safePolicyNo + "'" + " AND EndorDate>=sylarix_to_date('" +
	                       escapeSqlLiteral(dbPrpPhead.getEndorDate().trim()) + "','yyyy-mm-dd')" + " AND EndorseNo>='" +
	                       escapeSqlLiteral(dbPrpPhead.getEndorseNo().trim()) + "'" +
	                       " ORDER BY EndorDate DESC,EndorseNo DESC";
	        blPrpPhead.query(strWherePart);
	        // If the query returns no rows, the rolled-back copy from the previous endorsement is
	        // reused, or the empty list created above on the first pass.
	        for(int x = 0; x < blPrpPhead.getSize(); x++)
	        {
	          //将保单的车辆明细按批单倒序回退
	          prpPheadSchema = blPrpPhead.getArr(x);
	          // Each pass rolls the policy's vehicle list back past one endorsement, newest first.
	          // Only the copy returned by the last pass before the break is used below.
	          blPrpCitemCarTemp = backWard(prpPheadSchema.getEndorseNo(), blPrpCitemCar);

	          //取得下一版本的批单号
	          if(x == blPrpPhead.getSize() - 2)
	          {
	            // With two or more rows, the loop stops after rolling back row size-2, so the last
	            // row (the oldest in DESC order) is never rolled back; its number is kept here.
	            // With a single row this branch never matches, and that one endorsement is rolled
	            // back.
	            strEndorseNo = blPrpPhead.getArr(x+1).getEndorseNo();
	            break;
	          }
	        }
	        boolean ishave = false;
	        // A fresh container per endorsement, so rows from one endorsement are never saved
	        // again with the next.
	        blPrpGJitemCar = new BLPrpGJitemCar();
	        for(int k = 0; k <blPrpPitemCar.getSize();k++)
	        {
	           prpPitemCarSchema = blPrpPitemCar.getArr(k);

	           // Only the first vehicle row of the rolled-back copy is used as the "before" image
	           // for every changed item of this endorsement. If the rolled-back list is empty,
	           // getArr(0) has nothing to return.
	           prpCitemCarSchema = blPrpCitemCarTemp.getArr(0);

	           //处理每个明细的flag
	           if(prpPitemCarSchema.getFlag().length() > 0 &&
	              prpPitemCarSchema.getFlag().substring(0,1).equals("U"))
	           {
	        	  //产生共保假平台数据
	              prpGJitemCarSchema = new PrpGJitemCarSchema();
	              prpGJitemCarSchema.setEndorseNo(prpPitemCarSchema.getEndorseNo());
	              prpGJitemCarSchema.setPolicyNo(prpPitemCarSchema.getPolicyNo());
	              prpGJitemCarSchema.setRiskCode(prpPitemCarSchema.getRiskCode());
	              prpGJitemCarSchema.setItemNo(prpPitemCarSchema.getItemNo());
	              prpGJitemCarSchema.setInsuredTypeCode(prpPitemCarSchema.getInsuredTypeCode());
	              prpGJitemCarSchema.setCarInsuredRelation(prpPitemCarSchema.getCarInsuredRelation());
	              prpGJitemCarSchema.setCarOwner(prpPitemCarSchema.getCarOwner());
	              prpGJitemCarSchema.setClauseType(prpPitemCarSchema.getClauseType());
	              prpGJitemCarSchema.setAgreeDriverFlag(prpPitemCarSchema.getAgreeDriverFlag());
	              prpGJitemCarSchema.setNewDeviceFlag(prpPitemCarSchema.getNewDeviceFlag());
	              prpGJitemCarSchema.setCarPolicyno(prpPitemCarSchema.getCarPolicyno());
	              prpGJitemCarSchema.setLicenseNo(prpPitemCarSchema.getLicenseNo());
	              prpGJitemCarSchema.setLicenseColorCode(prpPitemCarSchema.getLicenseColorCode());
	              prpGJitemCarSchema.setCarKindCode(prpPitemCarSchema.getCarKindCode());
	              prpGJitemCarSchema.setHKFlag(prpPitemCarSchema.getHKFlag());
	              prpGJitemCarSchema.setHKLicenseNo(prpPitemCarSchema.getHKLicenseNo());
	              prpGJitemCarSchema.setEngineNo(prpPitemCarSchema.getEngineNo());
	              prpGJitemCarSchema.setVINNo(prpPitemCarSchema.getVINNo());
	              prpGJitemCarSchema.setFrameNo(prpPitemCarSchema.getFrameNo());
	              prpGJitemCarSchema.setRunAreaCode(prpPitemCarSchema.getRunAreaCode());
	              prpGJitemCarSchema.setRunAreaName(prpPitemCarSchema.getRunAreaName());
	              prpGJitemCarSchema.setRunMiles(prpPitemCarSchema.getRunMiles());
	              prpGJitemCarSchema.setEnrollDate(prpPitemCarSchema.getEnrollDate());
	              prpGJitemCarSchema.setUseYears(prpPitemCarSchema.getUseYears());
	              prpGJitemCarSchema.setModelCode(prpPitemCarSchema.getModelCode());
	              prpGJitemCarSchema.setBrandName(prpPitemCarSchema.getBrandName());
	              prpGJitemCarSchema.setCountryNature(prpPitemCarSchema.getCountryNature());
	              prpGJitemCarSchema.setCountryCode(prpPitemCarSchema.getCountryCode());
	              prpGJitemCarSchema.setUseNatureCode(prpPitemCarSchema.getUseNatureCode());
	              prpGJitemCarSchema.setBusinessClassCode(prpPitemCarSchema.getBusinessClassCode());
	              prpGJitemCarSchema.setSeatCount(prpPitemCarSchema.getSeatCount());
	              prpGJitemCarSchema.setTonCount(prpPitemCarSchema.getTonCount());
	              prpGJitemCarSchema.setExhaustScale(prpPitemCarSchema.getExhaustScale());
	              prpGJitemCarSchema.setColorCode(prpPitemCarSchema.getColorCode());
	              prpGJitemCarSchema.setSafeDevice(prpPitemCarSchema.getSafeDevice());
	              prpGJitemCarSchema.setParkSite(prpPitemCarSchema.getParkSite());
	              prpGJitemCarSchema.setOwnerAddress(prpPitemCarSchema.getOwnerAddress());
	              prpGJitemCarSchema.setOtherNature(prpPitemCarSchema.getOtherNature());
	              prpGJitemCarSchema.setRateCode(prpPitemCarSchema.getRateCode());
	              prpGJitemCarSchema.setMakeDate(prpPitemCarSchema.getMakeDate());
	              prpGJitemCarSchema.setCarUsage(prpPitemCarSchema.getCarUsage());
	              prpGJitemCarSchema.setCurrency(prpPitemCarSchema.getCurrency());
	              prpGJitemCarSchema.setPurchasePrice(prpPitemCarSchema.getPurchasePrice());
	              prpGJitemCarSchema.setActualValue(prpPitemCarSchema.getActualValue());
	              prpGJitemCarSchema.setInvoiceNo(prpPitemCarSchema.getInvoiceNo());
	              prpGJitemCarSchema.setCarLoanFlag(prpPitemCarSchema.getCarLoanFlag());
	              prpGJitemCarSchema.setInsurerCode(prpPitemCarSchema.getInsurerCode());
	              prpGJitemCarSchema.setLastInsurer(prpPitemCarSchema.getLastInsurer());
	              prpGJitemCarSchema.setCarCheckStatus(prpPitemCarSchema.getCarCheckStatus());
	              prpGJitemCarSchema.setCarChecker(prpPitemCarSchema.getCarChecker());
	              prpGJitemCarSchema.setCarCheckTime(prpPitemCarSchema.getCarCheckTime());
	              prpGJitemCarSchema.setSpecialTreat(prpPitemCarSchema.getSpecialTreat());
	              prpGJitemCarSchema.setRelievingAreaCode(prpPitemCarSchema.getRelievingAreaCode());
	              prpGJitemCarSchema.setAddonCount(prpPitemCarSchema.getAddonCount());
	              prpGJitemCarSchema.setCarDealerCode(prpPitemCarSchema.getCarDealerCode());
	              prpGJitemCarSchema.setCarDealerName(prpPitemCarSchema.getCarDealerName());
	              prpGJitemCarSchema.setRemark(prpPitemCarSchema.getRemark());
	              prpGJitemCarSchema.setFlag(prpPitemCarSchema.getFlag());
	              prpGJitemCarSchema.setSViolatedTimes(prpPitemCarSchema.getSViolatedTimes());
	              prpGJitemCarSchema.setLViolatedTimes(prpPitemCarSchema.getLViolatedTimes());
	              prpGJitemCarSchema.setLicenseKindCode(prpPitemCarSchema.getLicenseKindCode());
	              prpGJitemCarSchema.setCarmodelRecord(prpPitemCarSchema.getCarmodelRecord());
	              prpGJitemCarSchema.setMultiRiskRate(prpPitemCarSchema.getMultiRiskRate());
	              prpGJitemCarSchema.setTerritoryQuotiety(prpPitemCarSchema.getTerritoryQuotiety());
	              prpGJitemCarSchema.setDriveMileageQuotiety(prpPitemCarSchema.getDriveMileageQuotiety());
	              prpGJitemCarSchema.setStopFlag(prpPitemCarSchema.getStopFlag());
	              prpGJitemCarSchema.setInsuranceSignType(prpPitemCarSchema.getInsuranceSignType());
	              prpGJitemCarSchema.setInsuranceSignNo(prpPitemCarSchema.getInsuranceSignNo());
	              prpGJitemCarSchema.setSpecialCarFlag(prpPitemCarSchema.getSpecialCarFlag());
	              prpGJitemCarSchema.setTractorType(prpPitemCarSchema.getTractorType());
	           	  prpGJitemCarSchema.setVehicleOwnerNature(prpPitemCarSchema.getVehicleOwnerNature());
	           	  prpGJitemCarSchema.setOwnerCredentialCode(prpPitemCarSchema.getOwnerCredentialCode());
	           	  prpGJitemCarSchema.setOwnerCredentialNo(prpPitemCarSchema.getOwnerCredentialNo());
	           	  prpGJitemCarSchema.setNewVehicleFlag(prpPitemCarSchema.getNewVehicleFlag());
	           	  prpGJitemCarSchema.setChgOwnerFlag(prpPitemCarSchema.getChgOwnerFlag());
	           	  prpGJitemCarSchema.setTransferDate(prpPitemCarSchema.getTransferDate());
	           	  prpGJitemCarSchema.setLoanVehicleFlag(prpPitemCarSchema.getLoanVehicleFlag());
	              //*************U标记处理********
	              String strPToCFlag = prpPitemCarSchema.getFlag();
	              // This overwrites the flag set above with the same first letter plus the rest of
	              // the original flag, e.g. "U12" stays "U12".
	              prpGJitemCarSchema.setFlag("U"+strPToCFlag.substring(1,strPToCFlag.length()));
	              // Co-insurance rows only accumulate here; they are written once per endorsement
	              // after all items. Rows in the history table are instead saved one by one as
	              // they are built.
	              blPrpGJitemCar.setArr(prpGJitemCarSchema);
	              //产生真平台数据
	              prpGJBHitemCarSchema = new PrpGJBHitemCarSchema();
	              prpGJBHitemCarSchema.setEndorseNo(prpPitemCarSchema.getEndorseNo());
	              prpGJBHitemCarSchema.setPolicyNo(prpPitemCarSchema.getPolicyNo());
	              prpGJBHitemCarSchema.setRiskCode(prpPitemCarSchema.getRiskCode());
	              prpGJBHitemCarSchema.setItemNo(prpPitemCarSchema.getItemNo());
	              prpGJBHitemCarSchema.setInsuredTypeCode(prpPitemCarSchema.getInsuredTypeCode());
	              prpGJBHitemCarSchema.setCarInsuredRelation(prpPitemCarSchema.getCarInsuredRelation());
	              prpGJBHitemCarSchema.setCarOwner(prpPitemCarSchema.getCarOwner());
	              prpGJBHitemCarSchema.setClauseType(prpPitemCarSchema.getClauseType());
	              prpGJBHitemCarSchema.setAgreeDriverFlag(prpPitemCarSchema.getAgreeDriverFlag());
	              prpGJBHitemCarSchema.setNewDeviceFlag(prpPitemCarSchema.getNewDeviceFlag());
	              prpGJBHitemCarSchema.setCarPolicyno(prpPitemCarSchema.getCarPolicyno());
	              prpGJBHitemCarSchema.setLicenseNo(prpPitemCarSchema.getLicenseNo());
	              prpGJBHitemCarSchema.setLicenseColorCode(prpPitemCarSchema.getLicenseColorCode());
	              prpGJBHitemCarSchema.setCarKindCode(prpPitemCarSchema.getCarKindCode());
	              prpGJBHitemCarSchema.setHKFlag(prpPitemCarSchema.getHKFlag());
	              prpGJBHitemCarSchema.setHKLicenseNo(prpPitemCarSchema.getHKLicenseNo());
	              prpGJBHitemCarSchema.setEngineNo(prpPitemCarSchema.getEngineNo());
	              prpGJBHitemCarSchema.setVINNo(prpPitemCarSchema.getVINNo());
	              prpGJBHitemCarSchema.setFrameNo(prpPitemCarSchema.getFrameNo());
	              prpGJBHitemCarSchema.setRunAreaCode(prpPitemCarSchema.getRunAreaCode());
	              prpGJBHitemCarSchema.setRunAreaName(prpPitemCarSchema.getRunAreaName());
	              prpGJBHitemCarSchema.setRunMiles(prpPitemCarSchema.getRunMiles());
	              prpGJBHitemCarSchema.setEnrollDate(prpPitemCarSchema.getEnrollDate());
	              prpGJBHitemCarSchema.setUseYears(prpPitemCarSchema.getUseYears());
	              prpGJBHitemCarSchema.setModelCode(prpPitemCarSchema.getModelCode());
	              prpGJBHitemCarSchema.setBrandName(prpPitemCarSchema.getBrandName());
	              prpGJBHitemCarSchema.setCountryNature(prpPitemCarSchema.getCountryNature());
	              prpGJBHitemCarSchema.setCountryCode(prpPitemCarSchema.getCountryCode());
	              prpGJBHitemCarSchema.setUseNatureCode(prpPitemCarSchema.getUseNatureCode());
	              prpGJBHitemCarSchema.setBusinessClassCode(prpPitemCarSchema.getBusinessClassCode());
	              prpGJBHitemCarSchema.setSeatCount(prpPitemCarSchema.getSeatCount());
	              prpGJBHitemCarSchema.setTonCount(prpPitemCarSchema.getTonCount());
	              prpGJBHitemCarSchema.setExhaustScale(prpPitemCarSchema.getExhaustScale());
	              prpGJBHitemCarSchema.setColorCode(prpPitemCarSchema.getColorCode());
	              prpGJBHitemCarSchema.setSafeDevice(prpPitemCarSchema.getSafeDevice());
	              prpGJBHitemCarSchema.setParkSite(prpPitemCarSchema.getParkSite());
	              prpGJBHitemCarSchema.setOwnerAddress(prpPitemCarSchema.getOwnerAddress());
	              prpGJBHitemCarSchema.setOtherNature(prpPitemCarSchema.getOtherNature());
	              prpGJBHitemCarSchema.setRateCode(prpPitemCarSchema.getRateCode());
	              prpGJBHitemCarSchema.setMakeDate(prpPitemCarSchema.getMakeDate());
	              prpGJBHitemCarSchema.setCarUsage(prpPitemCarSchema.getCarUsage());
	              prpGJBHitemCarSchema.setCurrency(prpPitemCarSchema.getCurrency());
	              prpGJBHitemCarSchema.setPurchasePrice(prpPitemCarSchema.getPurchasePrice());
	              prpGJBHitemCarSchema.setActualValue(prpPitemCarSchema.getActualValue());
	              prpGJBHitemCarSchema.setInvoiceNo(prpPitemCarSchema.getInvoiceNo());
	              prpGJBHitemCarSchema.setCarLoanFlag(prpPitemCarSchema.getCarLoanFlag());
	              prpGJBHitemCarSchema.setInsurerCode(prpPitemCarSchema.getInsurerCode());
	              prpGJBHitemCarSchema.setLastInsurer(prpPitemCarSchema.getLastInsurer());
	              prpGJBHitemCarSchema.setCarCheckStatus(prpPitemCarSchema.getCarCheckStatus());
	              prpGJBHitemCarSchema.setCarChecker(prpPitemCarSchema.getCarChecker());
	              prpGJBHitemCarSchema.setCarCheckTime(prpPitemCarSchema.getCarCheckTime());
	              prpGJBHitemCarSchema.setSpecialTreat(prpPitemCarSchema.getSpecialTreat());
	              prpGJBHitemCarSchema.setRelievingAreaCode(prpPitemCarSchema.getRelievingAreaCode());
	              prpGJBHitemCarSchema.setAddonCount(prpPitemCarSchema.getAddonCount());
	              prpGJBHitemCarSchema.setCarDealerCode(prpPitemCarSchema.getCarDealerCode());
	              prpGJBHitemCarSchema.setCarDealerName(prpPitemCarSchema.getCarDealerName());
	              prpGJBHitemCarSchema.setRemark(prpPitemCarSchema.getRemark());
	              prpGJBHitemCarSchema.setFlag(prpPitemCarSchema.getFlag());
	              prpGJBHitemCarSchema.setSViolatedTimes(prpPitemCarSchema.getSViolatedTimes());
	              prpGJBHitemCarSchema.setLViolatedTimes(prpPitemCarSchema.getLViolatedTimes());
	              prpGJBHitemCarSchema.setLicenseKindCode(prpPitemCarSchema.getLicenseKindCode());
	              prpGJBHitemCarSchema.setCarmodelRecord(prpPitemCarSchema.getCarmodelRecord());
	              prpGJBHitemCarSchema.setMultiRiskRate(prpPitemCarSchema.getMultiRiskRate());
	              prpGJBHitemCarSchema.setTerritoryQuotiety(prpPitemCarSchema.getTerritoryQuotiety());
	              prpGJBHitemCarSchema.setDriveMileageQuotiety(prpPitemCarSchema.getDriveMileageQuotiety());
	              prpGJBHitemCarSchema.setStopFlag(prpPitemCarSchema.getStopFlag());
	              prpGJBHitemCarSchema.setInsuranceSignType(prpPitemCarSchema.getInsuranceSignType());
	              prpGJBHitemCarSchema.setInsuranceSignNo(prpPitemCarSchema.getInsuranceSignNo());
	              prpGJBHitemCarSchema.setSpecialCarFlag(prpPitemCarSchema.getSpecialCarFlag());
	              prpGJBHitemCarSchema.setTractorType(prpPitemCarSchema.getTractorType());
	           	  prpGJBHitemCarSchema.setVehicleOwnerNature(prpPitemCarSchema.getVehicleOwnerNature());
	           	  prpGJBHitemCarSchema.setOwnerCredentialCode(prpPitemCarSchema.getOwnerCredentialCode());
	           	  prpGJBHitemCarSchema.setOwnerCredentialNo(prpPitemCarSchema.getOwnerCredentialNo());
	           	  prpGJBHitemCarSchema.setNewVehicleFlag(prpPitemCarSchema.getNewVehicleFlag());
	           	  prpGJBHitemCarSchema.setChgOwnerFlag(prpPitemCarSchema.getChgOwnerFlag());
	           	  prpGJBHitemCarSchema.setTransferDate(prpPitemCarSchema.getTransferDate());
	           	  prpGJBHitemCarSchema.setLoanVehicleFlag(prpPitemCarSchema.getLoanVehicleFlag());
	              //*************u标记处理********
	              strPToCFlag = prpPitemCarSchema.getFlag();
	              // In the history table, the new image of an updated item is marked with a
	              // lower-case "u" followed by the rest of the flag, e.g. "U12" becomes "u12".
	              // This keeps it apart from the old image saved next, which carries the
	              // upper-case "U".
	              prpGJBHitemCarSchema.setFlag("u"+strPToCFlag.substring(1,strPToCFlag.length()));
	              blPrpGJBHitemCar = new BLPrpGJBHitemCar();
	              blPrpGJBHitemCar.setArr(prpGJBHitemCarSchema);
	              // Each updated item produces two history rows: this one with the endorsed
	              // values, and the next one with the values before the endorsement.
	              blPrpGJBHitemCar.save(dbPool);
	              //产生真平台数据   产生一条未修改的数据
	              prpGJBHitemCarSchema = new PrpGJBHitemCarSchema();
	              prpGJBHitemCarSchema.setEndorseNo(prpPitemCarSchema.getEndorseNo());
	              // From here on the fields come from the rolled-back policy vehicle row, but the
	              // endorsement number stays the one being processed, so both images share it.
	              prpGJBHitemCarSchema.setPolicyNo(prpCitemCarSchema.getPolicyNo());
	              prpGJBHitemCarSchema.setRiskCode(prpCitemCarSchema.getRiskCode());
	              prpGJBHitemCarSchema.setItemNo(prpCitemCarSchema.getItemNo());
	              prpGJBHitemCarSchema.setInsuredTypeCode(prpCitemCarSchema.getInsuredTypeCode());
	              prpGJBHitemCarSchema.setCarInsuredRelation(prpCitemCarSchema.getCarInsuredRelation());
	              prpGJBHitemCarSchema.setCarOwner(prpCitemCarSchema.getCarOwner());
	              prpGJBHitemCarSchema.setClauseType(prpCitemCarSchema.getClauseType());
	              prpGJBHitemCarSchema.setAgreeDriverFlag(prpCitemCarSchema.getAgreeDriverFlag());
	              prpGJBHitemCarSchema.setNewDeviceFlag(prpCitemCarSchema.getNewDeviceFlag());
	              prpGJBHitemCarSchema.setCarPolicyno(prpCitemCarSchema.getCarPolicyno());
	              prpGJBHitemCarSchema.setLicenseNo(prpCitemCarSchema.getLicenseNo());
	              prpGJBHitemCarSchema.setLicenseColorCode(prpCitemCarSchema.getLicenseColorCode());
	              prpGJBHitemCarSchema.setCarKindCode(prpCitemCarSchema.getCarKindCode());
	              prpGJBHitemCarSchema.setHKFlag(prpCitemCarSchema.getHKFlag());
	              prpGJBHitemCarSchema.setHKLicenseNo(prpCitemCarSchema.getHKLicenseNo());
	              prpGJBHitemCarSchema.setEngineNo(prpCitemCarSchema.getEngineNo());
	              prpGJBHitemCarSchema.setVINNo(prpCitemCarSchema.getVINNo());
	              prpGJBHitemCarSchema.setFrameNo(prpCitemCarSchema.getFrameNo());
	              prpGJBHitemCarSchema.setRunAreaCode(prpCitemCarSchema.getRunAreaCode());
	              prpGJBHitemCarSchema.setRunAreaName(prpCitemCarSchema.getRunAreaName());
	              prpGJBHitemCarSchema.setRunMiles(prpCitemCarSchema.getRunMiles());
	              prpGJBHitemCarSchema.setEnrollDate(prpCitemCarSchema.getEnrollDate());
	              prpGJBHitemCarSchema.setUseYears(prpCitemCarSchema.getUseYears());
	              prpGJBHitemCarSchema.setModelCode(prpCitemCarSchema.getModelCode());
	              prpGJBHitemCarSchema.setBrandName(prpCitemCarSchema.getBrandName());
	              // This field alone is still read from the endorsement row, not from the
	              // rolled-back policy row.
	              prpGJBHitemCarSchema.setCountryNature(prpPitemCarSchema.getCountryNature());
	              prpGJBHitemCarSchema.setCountryCode(prpCitemCarSchema.getCountryCode());
	              prpGJBHitemCarSchema.setUseNatureCode(prpCitemCarSchema.getUseNatureCode());
	              prpGJBHitemCarSchema.setBusinessClassCode(prpCitemCarSchema.getBusinessClassCode());
	              prpGJBHitemCarSchema.setSeatCount(prpCitemCarSchema.getSeatCount());
	              prpGJBHitemCarSchema.setTonCount(prpCitemCarSchema.getTonCount());
	              prpGJBHitemCarSchema.setExhaustScale(prpCitemCarSchema.getExhaustScale());
	              prpGJBHitemCarSchema.setColorCode(prpCitemCarSchema.getColorCode());
	              prpGJBHitemCarSchema.setSafeDevice(prpCitemCarSchema.getSafeDevice());
	              prpGJBHitemCarSchema.setParkSite(prpCitemCarSchema.getParkSite());
	              prpGJBHitemCarSchema.setOwnerAddress(prpCitemCarSchema.getOwnerAddress());
	              prpGJBHitemCarSchema.setOtherNature(prpCitemCarSchema.getOtherNature());
	              prpGJBHitemCarSchema.setRateCode(prpCitemCarSchema.getRateCode());
	              prpGJBHitemCarSchema.setMakeDate(prpCitemCarSchema.getMakeDate());
	              prpGJBHitemCarSchema.setCarUsage(prpCitemCarSchema.getCarUsage());
	              prpGJBHitemCarSchema.setCurrency(prpCitemCarSchema.getCurrency());
	              prpGJBHitemCarSchema.setPurchasePrice(prpCitemCarSchema.getPurchasePrice());
	              prpGJBHitemCarSchema.setActualValue(prpCitemCarSchema.getActualValue());
	              prpGJBHitemCarSchema.setInvoiceNo(prpCitemCarSchema.getInvoiceNo());
	              prpGJBHitemCarSchema.setCarLoanFlag(prpCitemCarSchema.getCarLoanFlag());
	              prpGJBHitemCarSchema.setInsurerCode(prpCitemCarSchema.getInsurerCode());
	              prpGJBHitemCarSchema.setLastInsurer(prpCitemCarSchema.getLastInsurer());
	              prpGJBHitemCarSchema.setCarCheckStatus(prpCitemCarSchema.getCarCheckStatus());
	              prpGJBHitemCarSchema.setCarChecker(prpCitemCarSchema.getCarChecker());
	              prpGJBHitemCarSchema.setCarCheckTime(prpCitemCarSchema.getCarCheckTime());
	              prpGJBHitemCarSchema.setSpecialTreat(prpCitemCarSchema.getSpecialTreat());
	              prpGJBHitemCarSchema.setRelievingAreaCode(prpCitemCarSchema.getRelievingAreaCode());
	              prpGJBHitemCarSchema.setAddonCount(prpCitemCarSchema.getAddonCount());
	              prpGJBHitemCarSchema.setCarDealerCode(prpCitemCarSchema.getCarDealerCode());
	              prpGJBHitemCarSchema.setCarDealerName(prpCitemCarSchema.getCarDealerName());
	              prpGJBHitemCarSchema.setRemark(prpCitemCarSchema.getRemark());
	              prpGJBHitemCarSchema.setFlag(prpCitemCarSchema.getFlag());
	              prpGJBHitemCarSchema.setSViolatedTimes(prpCitemCarSchema.getSViolatedTimes());
	              prpGJBHitemCarSchema.setLViolatedTimes(prpCitemCarSchema.getLViolatedTimes());
	              prpGJBHitemCarSchema.setLicenseKindCode(prpCitemCarSchema.getLicenseKindCode());
	              prpGJBHitemCarSchema.setCarmodelRecord(prpCitemCarSchema.getCarmodelRecord());
	              prpGJBHitemCarSchema.setMultiRiskRate(prpCitemCarSchema.getMultiRiskRate());
	              prpGJBHitemCarSchema.setTerritoryQuotiety(prpCitemCarSchema.getTerritoryQuotiety());
	              prpGJBHitemCarSchema.setDriveMileageQuotiety(prpCitemCarSchema.getDriveMileageQuotiety());
	              prpGJBHitemCarSchema.setStopFlag(prpCitemCarSchema.getStopFlag());
	              prpGJBHitemCarSchema.setInsuranceSignType(prpCitemCarSchema.getInsuranceSignType());
	              prpGJBHitemCarSchema.setInsuranceSignNo(prpCitemCarSchema.getInsuranceSignNo());
	              prpGJBHitemCarSchema.setSpecialCarFlag(prpCitemCarSchema.getSpecialCarFlag());
	              prpGJBHitemCarSchema.setTractorType(prpCitemCarSchema.getTractorType());	
	           	  prpGJBHitemCarSchema.setVehicleOwnerNature(prpCitemCarSchema.getVehicleOwnerNature());
	           	  prpGJBHitemCarSchema.setOwnerCredentialCode(prpCitemCarSchema.getOwnerCredentialCode());
	           	  prpGJBHitemCarSchema.setOwnerCredentialNo(prpCitemCarSchema.getOwnerCredentialNo());
	           	  prpGJBHitemCarSchema.setNewVehicleFlag(prpCitemCarSchema.getNewVehicleFlag());
	           	  prpGJBHitemCarSchema.setChgOwnerFlag(prpCitemCarSchema.getChgOwnerFlag());
	           	  prpGJBHitemCarSchema.setTransferDate(prpCitemCarSchema.getTransferDate());
	           	  prpGJBHitemCarSchema.setLoanVehicleFlag(prpCitemCarSchema.getLoanVehicleFlag());
	              //*************U标记处理********
	              strPToCFlag = prpPitemCarSchema.getFlag();
	              // The flag is built from the endorsement row's flag even though the other fields
	              // come from the policy row, so the old image is marked "U" plus the endorsement
	              // flag's tail.
	              prpGJBHitemCarSchema.setFlag("U"+strPToCFlag.substring(1,strPToCFlag.length()));
	              blPrpGJBHitemCar = new BLPrpGJBHitemCar();
	              blPrpGJBHitemCar.setArr(prpGJBHitemCarSchema);
	              blPrpGJBHitemCar.save(dbPool);
	            }
	            // Inserted items get one co-insurance row and one history row, both flagged "I"
	            // plus the flag's tail. No before image is written, unlike the "U" case.
	            if(prpPitemCarSchema.getFlag().length() > 0 &&
	               prpPitemCarSchema.getFlag().substring(0,1).equals("I"))
	            {
	            	//产生共保假平台数据
	                prpGJitemCarSchema = new PrpGJitemCarSchema();
	                prpGJitemCarSchema.setEndorseNo(prpPitemCarSchema.getEndorseNo());
	                prpGJitemCarSchema.setPolicyNo(prpPitemCarSchema.getPolicyNo());
	                prpGJitemCarSchema.setRiskCode(prpPitemCarSchema.getRiskCode());
	                prpGJitemCarSchema.setItemNo(prpPitemCarSchema.getItemNo());
	                prpGJitemCarSchema.setInsuredTypeCode(prpPitemCarSchema.getInsuredTypeCode());
	                prpGJitemCarSchema.setCarInsuredRelation(prpPitemCarSchema.getCarInsuredRelation());
	                prpGJitemCarSchema.setCarOwner(prpPitemCarSchema.getCarOwner());
	                prpGJitemCarSchema.setClauseType(prpPitemCarSchema.getClauseType());
	                prpGJitemCarSchema.setAgreeDriverFlag(prpPitemCarSchema.getAgreeDriverFlag());
	                prpGJitemCarSchema.setNewDeviceFlag(prpPitemCarSchema.getNewDeviceFlag());
	                prpGJitemCarSchema.setCarPolicyno(prpPitemCarSchema.getCarPolicyno());
	                prpGJitemCarSchema.setLicenseNo(prpPitemCarSchema.getLicenseNo());
	                prpGJitemCarSchema.setLicenseColorCode(prpPitemCarSchema.getLicenseColorCode());
	                prpGJitemCarSchema.setCarKindCode(prpPitemCarSchema.getCarKindCode());
	                prpGJitemCarSchema.setHKFlag(prpPitemCarSchema.getHKFlag());
	                prpGJitemCarSchema.setHKLicenseNo(prpPitemCarSchema.getHKLicenseNo());
	                prpGJitemCarSchema.setEngineNo(prpPitemCarSchema.getEngineNo());
	                prpGJitemCarSchema.setVINNo(prpPitemCarSchema.getVINNo());
	                prpGJitemCarSchema.setFrameNo(prpPitemCarSchema.getFrameNo());
	                prpGJitemCarSchema.setRunAreaCode(prpPitemCarSchema.getRunAreaCode());
	                prpGJitemCarSchema.setRunAreaName(prpPitemCarSchema.getRunAreaName());
	                prpGJitemCarSchema.setRunMiles(prpPitemCarSchema.getRunMiles());
	                prpGJitemCarSchema.setEnrollDate(prpPitemCarSchema.getEnrollDate());
	                prpGJitemCarSchema.setUseYears(prpPitemCarSchema.getUseYears());
	                prpGJitemCarSchema.setModelCode(prpPitemCarSchema.getModelCode());
	                prpGJitemCarSchema.setBrandName(prpPitemCarSchema.getBrandName());
	                prpGJitemCarSchema.setCountryNature(prpPitemCarSchema.getCountryNature());
	                prpGJitemCarSchema.setCountryCode(prpPitemCarSchema.getCountryCode());
	                prpGJitemCarSchema.setUseNatureCode(prpPitemCarSchema.getUseNatureCode());
	                prpGJitemCarSchema.setBusinessClassCode(prpPitemCarSchema.getBusinessClassCode());
	                prpGJitemCarSchema.setSeatCount(prpPitemCarSchema.getSeatCount());
	                prpGJitemCarSchema.setTonCount(prpPitemCarSchema.getTonCount());
	                prpGJitemCarSchema.setExhaustScale(prpPitemCarSchema.getExhaustScale());
	                prpGJitemCarSchema.setColorCode(prpPitemCarSchema.getColorCode());
	                prpGJitemCarSchema.setSafeDevice(prpPitemCarSchema.getSafeDevice());
	                prpGJitemCarSchema.setParkSite(prpPitemCarSchema.getParkSite());
	                prpGJitemCarSchema.setOwnerAddress(prpPitemCarSchema.getOwnerAddress());
	                prpGJitemCarSchema.setOtherNature(prpPitemCarSchema.getOtherNature());
	                prpGJitemCarSchema.setRateCode(prpPitemCarSchema.getRateCode());
	                prpGJitemCarSchema.setMakeDate(prpPitemCarSchema.getMakeDate());
	                prpGJitemCarSchema.setCarUsage(prpPitemCarSchema.getCarUsage());
	                prpGJitemCarSchema.setCurrency(prpPitemCarSchema.getCurrency());
	                prpGJitemCarSchema.setPurchasePrice(prpPitemCarSchema.getPurchasePrice());
	                prpGJitemCarSchema.setActualValue(prpPitemCarSchema.getActualValue());
	                prpGJitemCarSchema.setInvoiceNo(prpPitemCarSchema.getInvoiceNo());
	                prpGJitemCarSchema.setCarLoanFlag(prpPitemCarSchema.getCarLoanFlag());
	                prpGJitemCarSchema.setInsurerCode(prpPitemCarSchema.getInsurerCode());
	                prpGJitemCarSchema.setLastInsurer(prpPitemCarSchema.getLastInsurer());
	                prpGJitemCarSchema.setCarCheckStatus(prpPitemCarSchema.getCarCheckStatus());
	                prpGJitemCarSchema.setCarChecker(prpPitemCarSchema.getCarChecker());
	                prpGJitemCarSchema.setCarCheckTime(prpPitemCarSchema.getCarCheckTime());
	                prpGJitemCarSchema.setSpecialTreat(prpPitemCarSchema.getSpecialTreat());
	                prpGJitemCarSchema.setRelievingAreaCode(prpPitemCarSchema.getRelievingAreaCode());
	                prpGJitemCarSchema.setAddonCount(prpPitemCarSchema.getAddonCount());
	                prpGJitemCarSchema.setCarDealerCode(prpPitemCarSchema.getCarDealerCode());
	                prpGJitemCarSchema.setCarDealerName(prpPitemCarSchema.getCarDealerName());
	                prpGJitemCarSchema.setRemark(prpPitemCarSchema.getRemark());
	                prpGJitemCarSchema.setFlag(prpPitemCarSchema.getFlag());
	                prpGJitemCarSchema.setSViolatedTimes(prpPitemCarSchema.getSViolatedTimes());
	                prpGJitemCarSchema.setLViolatedTimes(prpPitemCarSchema.getLViolatedTimes());
	                prpGJitemCarSchema.setLicenseKindCode(prpPitemCarSchema.getLicenseKindCode());
	                prpGJitemCarSchema.setCarmodelRecord(prpPitemCarSchema.getCarmodelRecord());
	                prpGJitemCarSchema.setMultiRiskRate(prpPitemCarSchema.getMultiRiskRate());
	                prpGJitemCarSchema.setTerritoryQuotiety(prpPitemCarSchema.getTerritoryQuotiety());
	                prpGJitemCarSchema.setDriveMileageQuotiety(prpPitemCarSchema.getDriveMileageQuotiety());
	                prpGJitemCarSchema.setStopFlag(prpPitemCarSchema.getStopFlag());
	                prpGJitemCarSchema.setInsuranceSignType(prpPitemCarSchema.getInsuranceSignType());
	                prpGJitemCarSchema.setInsuranceSignNo(prpPitemCarSchema.getInsuranceSignNo());
	                prpGJitemCarSchema.setSpecialCarFlag(prpPitemCarSchema.getSpecialCarFlag());
	                prpGJitemCarSchema.setTractorType(prpPitemCarSchema.getTractorType());
	           	  	prpGJitemCarSchema.setVehicleOwnerNature(prpPitemCarSchema.getVehicleOwnerNature());
	           	  	prpGJitemCarSchema.setOwnerCredentialCode(prpPitemCarSchema.getOwnerCredentialCode());
	           	  	prpGJitemCarSchema.setOwnerCredentialNo(prpPitemCarSchema.getOwnerCredentialNo());
	           	  	prpGJitemCarSchema.setNewVehicleFlag(prpPitemCarSchema.getNewVehicleFlag());
	           	  	prpGJitemCarSchema.setChgOwnerFlag(prpPitemCarSchema.getChgOwnerFlag());
	           	  	prpGJitemCarSchema.setTransferDate(prpPitemCarSchema.getTransferDate());
	           	  	prpGJitemCarSchema.setLoanVehicleFlag(prpPitemCarSchema.getLoanVehicleFlag());
	                //*************I标记处理********
	                String strPToCFlag = prpPitemCarSchema.getFlag();
	                prpGJitemCarSchema.setFlag("I"+strPToCFlag.substring(1,strPToCFlag.length()));
	                blPrpGJitemCar.setArr(prpGJitemCarSchema);
	                //产生真平台数据
	                prpGJBHitemCarSchema = new PrpGJBHitemCarSchema();
	                prpGJBHitemCarSchema.setEndorseNo(prpPitemCarSchema.getEndorseNo());
	                prpGJBHitemCarSchema.setPolicyNo(prpPitemCarSchema.getPolicyNo());
	                prpGJBHitemCarSchema.setRiskCode(prpPitemCarSchema.getRiskCode());
	                prpGJBHitemCarSchema.setItemNo(prpPitemCarSchema.getItemNo());
	                prpGJBHitemCarSchema.setInsuredTypeCode(prpPitemCarSchema.getInsuredTypeCode());
	                prpGJBHitemCarSchema.setCarInsuredRelation(prpPitemCarSchema.getCarInsuredRelation());
	                prpGJBHitemCarSchema.setCarOwner(prpPitemCarSchema.getCarOwner());
	                prpGJBHitemCarSchema.setClauseType(prpPitemCarSchema.getClauseType());
	                prpGJBHitemCarSchema.setAgreeDriverFlag(prpPitemCarSchema.getAgreeDriverFlag());
	                prpGJBHitemCarSchema.setNewDeviceFlag(prpPitemCarSchema.getNewDeviceFlag());
	                prpGJBHitemCarSchema.setCarPolicyno(prpPitemCarSchema.getCarPolicyno());
	                prpGJBHitemCarSchema.setLicenseNo(prpPitemCarSchema.getLicenseNo());
	                prpGJBHitemCarSchema.setLicenseColorCode(prpPitemCarSchema.getLicenseColorCode());
	                prpGJBHitemCarSchema.setCarKindCode(prpPitemCarSchema.getCarKindCode());
	                prpGJBHitemCarSchema.setHKFlag(prpPitemCarSchema.getHKFlag());
	                prpGJBHitemCarSchema.setHKLicenseNo(prpPitemCarSchema.getHKLicenseNo());
	                prpGJBHitemCarSchema.setEngineNo(prpPitemCarSchema.getEngineNo());
	                prpGJBHitemCarSchema.setVINNo(prpPitemCarSchema.getVINNo());
	                prpGJBHitemCarSchema.setFrameNo(prpPitemCarSchema.getFrameNo());
	                prpGJBHitemCarSchema.setRunAreaCode(prpPitemCarSchema.getRunAreaCode());
	                prpGJBHitemCarSchema.setRunAreaName(prpPitemCarSchema.getRunAreaName());
	                prpGJBHitemCarSchema.setRunMiles(prpPitemCarSchema.getRunMiles());
	                prpGJBHitemCarSchema.setEnrollDate(prpPitemCarSchema.getEnrollDate());
	                prpGJBHitemCarSchema.setUseYears(prpPitemCarSchema.getUseYears());
	                prpGJBHitemCarSchema.setModelCode(prpPitemCarSchema.getModelCode());
	                prpGJBHitemCarSchema.setBrandName(prpPitemCarSchema.getBrandName());
	                prpGJBHitemCarSchema.setCountryNature(prpPitemCarSchema.getCountryNature());
	                prpGJBHitemCarSchema.setCountryCode(prpPitemCarSchema.getCountryCode());
	                prpGJBHitemCarSchema.setUseNatureCode(prpPitemCarSchema.getUseNatureCode());
	                prpGJBHitemCarSchema.setBusinessClassCode(prpPitemCarSchema.getBusinessClassCode());
	                prpGJBHitemCarSchema.setSeatCount(prpPitemCarSchema.getSeatCount());
	                prpGJBHitemCarSchema.setTonCount(prpPitemCarSchema.getTonCount());
	                prpGJBHitemCarSchema.setExhaustScale(prpPitemCarSchema.getExhaustScale());
	                prpGJBHitemCarSchema.setColorCode(prpPitemCarSchema.getColorCode());
	                prpGJBHitemCarSchema.setSafeDevice(prpPitemCarSchema.getSafeDevice());
	                prpGJBHitemCarSchema.setParkSite(prpPitemCarSchema.getParkSite());
	                prpGJBHitemCarSchema.setOwnerAddress(prpPitemCarSchema.getOwnerAddress());
	                prpGJBHitemCarSchema.setOtherNature(prpPitemCarSchema.getOtherNature());
	                prpGJBHitemCarSchema.setRateCode(prpPitemCarSchema.getRateCode());
	                prpGJBHitemCarSchema.setMakeDate(prpPitemCarSchema.getMakeDate());
	                prpGJBHitemCarSchema.setCarUsage(prpPitemCarSchema.getCarUsage());
	                prpGJBHitemCarSchema.setCurrency(prpPitemCarSchema.getCurrency());
	                prpGJBHitemCarSchema.setPurchasePrice(prpPitemCarSchema.getPurchasePrice());
	                prpGJBHitemCarSchema.setActualValue(prpPitemCarSchema.getActualValue());
	                prpGJBHitemCarSchema.setInvoiceNo(prpPitemCarSchema.getInvoiceNo());
	                prpGJBHitemCarSchema.setCarLoanFlag(prpPitemCarSchema.getCarLoanFlag());
	                prpGJBHitemCarSchema.setInsurerCode(prpPitemCarSchema.getInsurerCode());
	                prpGJBHitemCarSchema.setLastInsurer(prpPitemCarSchema.getLastInsurer());
	                prpGJBHitemCarSchema.setCarCheckStatus(prpPitemCarSchema.getCarCheckStatus());
	                prpGJBHitemCarSchema.setCarChecker(prpPitemCarSchema.getCarChecker());
	                prpGJBHitemCarSchema.setCarCheckTime(prpPitemCarSchema.getCarCheckTime());
	                prpGJBHitemCarSchema.setSpecialTreat(prpPitemCarSchema.getSpecialTreat());
	                prpGJBHitemCarSchema.setRelievingAreaCode(prpPitemCarSchema.getRelievingAreaCode());
	                prpGJBHitemCarSchema.setAddonCount(prpPitemCarSchema.getAddonCount());
	                prpGJBHitemCarSchema.setCarDealerCode(prpPitemCarSchema.getCarDealerCode());
	                prpGJBHitemCarSchema.setCarDealerName(prpPitemCarSchema.getCarDealerName());
	                prpGJBHitemCarSchema.setRemark(prpPitemCarSchema.getRemark());
	                prpGJBHitemCarSchema.setFlag(prpPitemCarSchema.getFlag());
	                prpGJBHitemCarSchema.setSViolatedTimes(prpPitemCarSchema.getSViolatedTimes());
	                prpGJBHitemCarSchema.setLViolatedTimes(prpPitemCarSchema.getLViolatedTimes());
	                prpGJBHitemCarSchema.setLicenseKindCode(prpPitemCarSchema.getLicenseKindCode());
	                prpGJBHitemCarSchema.setCarmodelRecord(prpPitemCarSchema.getCarmodelRecord());
	                prpGJBHitemCarSchema.setMultiRiskRate(prpPitemCarSchema.getMultiRiskRate());
	                prpGJBHitemCarSchema.setTerritoryQuotiety(prpPitemCarSchema.getTerritoryQuotiety());
	                prpGJBHitemCarSchema.setDriveMileageQuotiety(prpPitemCarSchema.getDriveMileageQuotiety());
	                prpGJBHitemCarSchema.setStopFlag(prpPitemCarSchema.getStopFlag());
	                prpGJBHitemCarSchema.setInsuranceSignType(prpPitemCarSchema.getInsuranceSignType());
	                prpGJBHitemCarSchema.setInsuranceSignNo(prpPitemCarSchema.getInsuranceSignNo());
	                prpGJBHitemCarSchema.setSpecialCarFlag(prpPitemCarSchema.getSpecialCarFlag());
	                prpGJBHitemCarSchema.setTractorType(prpPitemCarSchema.getTractorType());
	           	  	prpGJBHitemCarSchema.setVehicleOwnerNature(prpPitemCarSchema.getVehicleOwnerNature());
	           	  	prpGJBHitemCarSchema.setOwnerCredentialCode(prpPitemCarSchema.getOwnerCredentialCode());
	           	  	prpGJBHitemCarSchema.setOwnerCredentialNo(prpPitemCarSchema.getOwnerCredentialNo());
	           	  	prpGJBHitemCarSchema.setNewVehicleFlag(prpPitemCarSchema.getNewVehicleFlag());
	           	  	prpGJBHitemCarSchema.setChgOwnerFlag(prpPitemCarSchema.getChgOwnerFlag());
	           	  	prpGJBHitemCarSchema.setTransferDate(prpPitemCarSchema.getTransferDate());
	           	  	prpGJBHitemCarSchema.setLoanVehicleFlag(prpPitemCarSchema.getLoanVehicleFlag());
	                //*************I标记处理********
	                strPToCFlag = prpPitemCarSchema.getFlag();
	                prpGJBHitemCarSchema.setFlag("I"+strPToCFlag.substring(1,strPToCFlag.length()));
	                blPrpGJBHitemCar = new BLPrpGJBHitemCar();
	                blPrpGJBHitemCar.setArr(prpGJBHitemCarSchema);
	                blPrpGJBHitemCar.save(dbPool);
	              }
	            // Deleted items follow the same pattern with the "D" prefix: one co-insurance row
	            // and one history row from the endorsement data only.
	            if(prpPitemCarSchema.getFlag().length() > 0 &&
	               prpPitemCarSchema.getFlag().substring(0,1).equals("D"))
	            {
	            	//产生共保假平台数据
	                prpGJitemCarSchema = new PrpGJitemCarSchema();
	                prpGJitemCarSchema.setEndorseNo(prpPitemCarSchema.getEndorseNo());
	                prpGJitemCarSchema.setPolicyNo(prpPitemCarSchema.getPolicyNo());
	                prpGJitemCarSchema.setRiskCode(prpPitemCarSchema.getRiskCode());
	                prpGJitemCarSchema.setItemNo(prpPitemCarSchema.getItemNo());
	                prpGJitemCarSchema.setInsuredTypeCode(prpPitemCarSchema.getInsuredTypeCode());
	                prpGJitemCarSchema.setCarInsuredRelation(prpPitemCarSchema.getCarInsuredRelation());
	                prpGJitemCarSchema.setCarOwner(prpPitemCarSchema.getCarOwner());
	                prpGJitemCarSchema.setClauseType(prpPitemCarSchema.getClauseType());
	                prpGJitemCarSchema.setAgreeDriverFlag(prpPitemCarSchema.getAgreeDriverFlag());
	                prpGJitemCarSchema.setNewDeviceFlag(prpPitemCarSchema.getNewDeviceFlag());
	                prpGJitemCarSchema.setCarPolicyno(prpPitemCarSchema.getCarPolicyno());
	                prpGJitemCarSchema.setLicenseNo(prpPitemCarSchema.getLicenseNo());
	                prpGJitemCarSchema.setLicenseColorCode(prpPitemCarSchema.getLicenseColorCode());
	                prpGJitemCarSchema.setCarKindCode(prpPitemCarSchema.getCarKindCode());
	                prpGJitemCarSchema.setHKFlag(prpPitemCarSchema.getHKFlag());
	                prpGJitemCarSchema.setHKLicenseNo(prpPitemCarSchema.getHKLicenseNo());
	                prpGJitemCarSchema.setEngineNo(prpPitemCarSchema.getEngineNo());
	                prpGJitemCarSchema.setVINNo(prpPitemCarSchema.getVINNo());
	                prpGJitemCarSchema.setFrameNo(prpPitemCarSchema.getFrameNo());
	                prpGJitemCarSchema.setRunAreaCode(prpPitemCarSchema.getRunAreaCode());
	                prpGJitemCarSchema.setRunAreaName(prpPitemCarSchema.getRunAreaName());
	                prpGJitemCarSchema.setRunMiles(prpPitemCarSchema.getRunMiles());
	                prpGJitemCarSchema.setEnrollDate(prpPitemCarSchema.getEnrollDate());
	                prpGJitemCarSchema.setUseYears(prpPitemCarSchema.getUseYears());
	                prpGJitemCarSchema.setModelCode(prpPitemCarSchema.getModelCode());
	                prpGJitemCarSchema.setBrandName(prpPitemCarSchema.getBrandName());
	                prpGJitemCarSchema.setCountryNature(prpPitemCarSchema.getCountryNature());
	                prpGJitemCarSchema.setCountryCode(prpPitemCarSchema.getCountryCode());
	                prpGJitemCarSchema.setUseNatureCode(prpPitemCarSchema.getUseNatureCode());
	                prpGJitemCarSchema.setBusinessClassCode(prpPitemCarSchema.getBusinessClassCode());
	                prpGJitemCarSchema.setSeatCount(prpPitemCarSchema.getSeatCount());
	                prpGJitemCarSchema.setTonCount(prpPitemCarSchema.getTonCount());
	                prpGJitemCarSchema.setExhaustScale(prpPitemCarSchema.getExhaustScale());
	                prpGJitemCarSchema.setColorCode(prpPitemCarSchema.getColorCode());
	                prpGJitemCarSchema.setSafeDevice(prpPitemCarSchema.getSafeDevice());
	                prpGJitemCarSchema.setParkSite(prpPitemCarSchema.getParkSite());
	                prpGJitemCarSchema.setOwnerAddress(prpPitemCarSchema.getOwnerAddress());
	                prpGJitemCarSchema.setOtherNature(prpPitemCarSchema.getOtherNature());
	                prpGJitemCarSchema.setRateCode(prpPitemCarSchema.getRateCode());
	                prpGJitemCarSchema.setMakeDate(prpPitemCarSchema.getMakeDate());
	                prpGJitemCarSchema.setCarUsage(prpPitemCarSchema.getCarUsage());
	                prpGJitemCarSchema.setCurrency(prpPitemCarSchema.getCurrency());
	                prpGJitemCarSchema.setPurchasePrice(prpPitemCarSchema.getPurchasePrice());
	                prpGJitemCarSchema.setActualValue(prpPitemCarSchema.getActualValue());
	                prpGJitemCarSchema.setInvoiceNo(prpPitemCarSchema.getInvoiceNo());
	                prpGJitemCarSchema.setCarLoanFlag(prpPitemCarSchema.getCarLoanFlag());
	                prpGJitemCarSchema.setInsurerCode(prpPitemCarSchema.getInsurerCode());
	                prpGJitemCarSchema.setLastInsurer(prpPitemCarSchema.getLastInsurer());
	                prpGJitemCarSchema.setCarCheckStatus(prpPitemCarSchema.getCarCheckStatus());
	                prpGJitemCarSchema.setCarChecker(prpPitemCarSchema.getCarChecker());
	                prpGJitemCarSchema.setCarCheckTime(prpPitemCarSchema.getCarCheckTime());
	                prpGJitemCarSchema.setSpecialTreat(prpPitemCarSchema.getSpecialTreat());
	                prpGJitemCarSchema.setRelievingAreaCode(prpPitemCarSchema.getRelievingAreaCode());
	                prpGJitemCarSchema.setAddonCount(prpPitemCarSchema.getAddonCount());
	                prpGJitemCarSchema.setCarDealerCode(prpPitemCarSchema.getCarDealerCode());
	                prpGJitemCarSchema.setCarDealerName(prpPitemCarSchema.getCarDealerName());
	                prpGJitemCarSchema.setRemark(prpPitemCarSchema.getRemark());
	                prpGJitemCarSchema.setFlag(prpPitemCarSchema.getFlag());
	                prpGJitemCarSchema.setSViolatedTimes(prpPitemCarSchema.getSViolatedTimes());
	                prpGJitemCarSchema.setLViolatedTimes(prpPitemCarSchema.getLViolatedTimes());
	                prpGJitemCarSchema.setLicenseKindCode(prpPitemCarSchema.getLicenseKindCode());
	                prpGJitemCarSchema.setCarmodelRecord(prpPitemCarSchema.getCarmodelRecord());
	                prpGJitemCarSchema.setMultiRiskRate(prpPitemCarSchema.getMultiRiskRate());
	                prpGJitemCarSchema.setTerritoryQuotiety(prpPitemCarSchema.getTerritoryQuotiety());
	                prpGJitemCarSchema.setDriveMileageQuotiety(prpPitemCarSchema.getDriveMileageQuotiety());
	                prpGJitemCarSchema.setStopFlag(prpPitemCarSchema.getStopFlag());
	                prpGJitemCarSchema.setInsuranceSignType(prpPitemCarSchema.getInsuranceSignType());
	                prpGJitemCarSchema.setInsuranceSignNo(prpPitemCarSchema.getInsuranceSignNo());
	                prpGJitemCarSchema.setSpecialCarFlag(prpPitemCarSchema.getSpecialCarFlag());
	                prpGJitemCarSchema.setTractorType(prpPitemCarSchema.getTractorType());
	           	  	prpGJitemCarSchema.setVehicleOwnerNature(prpPitemCarSchema.getVehicleOwnerNature());
	           	  	prpGJitemCarSchema.setOwnerCredentialCode(prpPitemCarSchema.getOwnerCredentialCode());
	           	  	prpGJitemCarSchema.setOwnerCredentialNo(prpPitemCarSchema.getOwnerCredentialNo());
	           	  	prpGJitemCarSchema.setNewVehicleFlag(prpPitemCarSchema.getNewVehicleFlag());
	           	  	prpGJitemCarSchema.setChgOwnerFlag(prpPitemCarSchema.getChgOwnerFlag());
	           	  	prpGJitemCarSchema.setTransferDate(prpPitemCarSchema.getTransferDate());
	           	  	prpGJitemCarSchema.setLoanVehicleFlag(prpPitemCarSchema.getLoanVehicleFlag());
	                //*************D标记处理********
	                String strPToCFlag = prpPitemCarSchema.getFlag();
	                prpGJitemCarSchema.setFlag("D"+strPToCFlag.substring(1,strPToCFlag.length()));
	                blPrpGJitemCar.setArr(prpGJitemCarSchema);
	                //产生真平台数据
	                prpGJBHitemCarSchema = new PrpGJBHitemCarSchema();
	                prpGJBHitemCarSchema.setEndorseNo(prpPitemCarSchema.getEndorseNo());
	                prpGJBHitemCarSchema.setPolicyNo(prpPitemCarSchema.getPolicyNo());
	                prpGJBHitemCarSchema.setRiskCode(prpPitemCarSchema.getRiskCode());
	                prpGJBHitemCarSchema.setItemNo(prpPitemCarSchema.getItemNo());
	                prpGJBHitemCarSchema.setInsuredTypeCode(prpPitemCarSchema.getInsuredTypeCode());
	                prpGJBHitemCarSchema.setCarInsuredRelation(prpPitemCarSchema.getCarInsuredRelation());
	                prpGJBHitemCarSchema.setCarOwner(prpPitemCarSchema.getCarOwner());
	                prpGJBHitemCarSchema.setClauseType(prpPitemCarSchema.getClauseType());
	                prpGJBHitemCarSchema.setAgreeDriverFlag(prpPitemCarSchema.getAgreeDriverFlag());
	                prpGJBHitemCarSchema.setNewDeviceFlag(prpPitemCarSchema.getNewDeviceFlag());
	                prpGJBHitemCarSchema.setCarPolicyno(prpPitemCarSchema.getCarPolicyno());
	                prpGJBHitemCarSchema.setLicenseNo(prpPitemCarSchema.getLicenseNo());
	                prpGJBHitemCarSchema.setLicenseColorCode(prpPitemCarSchema.getLicenseColorCode());
	                prpGJBHitemCarSchema.setCarKindCode(prpPitemCarSchema.getCarKindCode());
	                prpGJBHitemCarSchema.setHKFlag(prpPitemCarSchema.getHKFlag());
	                prpGJBHitemCarSchema.setHKLicenseNo(prpPitemCarSchema.getHKLicenseNo());
	                prpGJBHitemCarSchema.setEngineNo(prpPitemCarSchema.getEngineNo());
	                prpGJBHitemCarSchema.setVINNo(prpPitemCarSchema.getVINNo());
	                prpGJBHitemCarSchema.setFrameNo(prpPitemCarSchema.getFrameNo());
	                prpGJBHitemCarSchema.setRunAreaCode(prpPitemCarSchema.getRunAreaCode());
	                prpGJBHitemCarSchema.setRunAreaName(prpPitemCarSchema.getRunAreaName());
	                prpGJBHitemCarSchema.setRunMiles(prpPitemCarSchema.getRunMiles());
	                prpGJBHitemCarSchema.setEnrollDate(prpPitemCarSchema.getEnrollDate());
	                prpGJBHitemCarSchema.setUseYears(prpPitemCarSchema.getUseYears());
	                prpGJBHitemCarSchema.setModelCode(prpPitemCarSchema.getModelCode());
	                prpGJBHitemCarSchema.setBrandName(prpPitemCarSchema.getBrandName());
	                prpGJBHitemCarSchema.setCountryNature(prpPitemCarSchema.getCountryNature());
	                prpGJBHitemCarSchema.setCountryCode(prpPitemCarSchema.getCountryCode());
	                prpGJBHitemCarSchema.setUseNatureCode(prpPitemCarSchema.getUseNatureCode());
	                prpGJBHitemCarSchema.setBusinessClassCode(prpPitemCarSchema.getBusinessClassCode());
	                prpGJBHitemCarSchema.setSeatCount(prpPitemCarSchema.getSeatCount());
	                prpGJBHitemCarSchema.setTonCount(prpPitemCarSchema.getTonCount());
	                prpGJBHitemCarSchema.setExhaustScale(prpPitemCarSchema.getExhaustScale());
	                prpGJBHitemCarSchema.setColorCode(prpPitemCarSchema.getColorCode());
	                prpGJBHitemCarSchema.setSafeDevice(prpPitemCarSchema.getSafeDevice());
	                prpGJBHitemCarSchema.setParkSite(prpPitemCarSchema.getParkSite());
	                prpGJBHitemCarSchema.setOwnerAddress(prpPitemCarSchema.getOwnerAddress());
	                prpGJBHitemCarSchema.setOtherNature(prpPitemCarSchema.getOtherNature());
	                prpGJBHitemCarSchema.setRateCode(prpPitemCarSchema.getRateCode());
	                prpGJBHitemCarSchema.setMakeDate(prpPitemCarSchema.getMakeDate());
	                prpGJBHitemCarSchema.setCarUsage(prpPitemCarSchema.getCarUsage());
	                prpGJBHitemCarSchema.setCurrency(prpPitemCarSchema.getCurrency());
	                prpGJBHitemCarSchema.setPurchasePrice(prpPitemCarSchema.getPurchasePrice());
	                prpGJBHitemCarSchema.setActualValue(prpPitemCarSchema.getActualValue());
	                prpGJBHitemCarSchema.setInvoiceNo(prpPitemCarSchema.getInvoiceNo());
	                prpGJBHitemCarSchema.setCarLoanFlag(prpPitemCarSchema.getCarLoanFlag());
	                prpGJBHitemCarSchema.setInsurerCode(prpPitemCarSchema.getInsurerCode());
	                prpGJBHitemCarSchema.setLastInsurer(prpPitemCarSchema.getLastInsurer());
	                prpGJBHitemCarSchema.setCarCheckStatus(prpPitemCarSchema.getCarCheckStatus());
	                prpGJBHitemCarSchema.setCarChecker(prpPitemCarSchema.getCarChecker());
	                prpGJBHitemCarSchema.setCarCheckTime(prpPitemCarSchema.getCarCheckTime());
	                prpGJBHitemCarSchema.setSpecialTreat(prpPitemCarSchema.getSpecialTreat());
	                prpGJBHitemCarSchema.setRelievingAreaCode(prpPitemCarSchema.getRelievingAreaCode());
	                prpGJBHitemCarSchema.setAddonCount(prpPitemCarSchema.getAddonCount());
	                prpGJBHitemCarSchema.setCarDealerCode(prpPitemCarSchema.getCarDealerCode());
	                prpGJBHitemCarSchema.setCarDealerName(prpPitemCarSchema.getCarDealerName());
	                prpGJBHitemCarSchema.setRemark(prpPitemCarSchema.getRemark());
	                prpGJBHitemCarSchema.setFlag(prpPitemCarSchema.getFlag());
	                prpGJBHitemCarSchema.setSViolatedTimes(prpPitemCarSchema.getSViolatedTimes());
	                prpGJBHitemCarSchema.setLViolatedTimes(prpPitemCarSchema.getLViolatedTimes());
	                prpGJBHitemCarSchema.setLicenseKindCode(prpPitemCarSchema.getLicenseKindCode());
	                prpGJBHitemCarSchema.setCarmodelRecord(prpPitemCarSchema.getCarmodelRecord());
	                prpGJBHitemCarSchema.setMultiRiskRate(prpPitemCarSchema.getMultiRiskRate());
	                prpGJBHitemCarSchema.setTerritoryQuotiety(prpPitemCarSchema.getTerritoryQuotiety());
	                prpGJBHitemCarSchema.setDriveMileageQuotiety(prpPitemCarSchema.getDriveMileageQuotiety());
	                prpGJBHitemCarSchema.setStopFlag(prpPitemCarSchema.getStopFlag());
	                prpGJBHitemCarSchema.setInsuranceSignType(prpPitemCarSchema.getInsuranceSignType());
	                prpGJBHitemCarSchema.setInsuranceSignNo(prpPitemCarSchema.getInsuranceSignNo());
	                prpGJBHitemCarSchema.setSpecialCarFlag(prpPitemCarSchema.getSpecialCarFlag());
	                prpGJBHitemCarSchema.setTractorType(prpPitemCarSchema.getTractorType());
	           	  	prpGJBHitemCarSchema.setVehicleOwnerNature(prpPitemCarSchema.getVehicleOwnerNature());
	           	  	prpGJBHitemCarSchema.setOwnerCredentialCode(prpPitemCarSchema.getOwnerCredentialCode());
	           	  	prpGJBHitemCarSchema.setOwnerCredentialNo(prpPitemCarSchema.getOwnerCredentialNo());
	           	  	prpGJBHitemCarSchema.setNewVehicleFlag(prpPitemCarSchema.getNewVehicleFlag());
	           	  	prpGJBHitemCarSchema.setChgOwnerFlag(prpPitemCarSchema.getChgOwnerFlag());
	           	  	prpGJBHitemCarSchema.setTransferDate(prpPitemCarSchema.getTransferDate());
	           	  	prpGJBHitemCarSchema.setLoanVehicleFlag(prpPitemCarSchema.getLoanVehicleFlag());
	                //*************D标记处理********
	                strPToCFlag = prpPitemCarSchema.getFlag();
	                prpGJBHitemCarSchema.setFlag("D"+strPToCFlag.substring(1,strPToCFlag.length()));
	                blPrpGJBHitemCar = new BLPrpGJBHitemCar();
	                blPrpGJBHitemCar.setArr(prpGJBHitemCarSchema);
	                blPrpGJBHitemCar.save(dbPool);
	              }
	            // Items flagged "B" follow the same single-image pattern, with the "B" prefix.
	            if(prpPitemCarSchema.getFlag().length() > 0 &&
	               prpPitemCarSchema.getFlag().substring(0,1).equals("B"))
	            {
	            	//产生共保假平台数据
	                prpGJitemCarSchema = new PrpGJitemCarSchema();
	                prpGJitemCarSchema.setEndorseNo(prpPitemCarSchema.getEndorseNo());
	                prpGJitemCarSchema.setPolicyNo(prpPitemCarSchema.getPolicyNo());
	                prpGJitemCarSchema.setRiskCode(prpPitemCarSchema.getRiskCode());
	                prpGJitemCarSchema.setItemNo(prpPitemCarSchema.getItemNo());
	                prpGJitemCarSchema.setInsuredTypeCode(prpPitemCarSchema.getInsuredTypeCode());
	                prpGJitemCarSchema.setCarInsuredRelation(prpPitemCarSchema.getCarInsuredRelation());
	                prpGJitemCarSchema.setCarOwner(prpPitemCarSchema.getCarOwner());
	                prpGJitemCarSchema.setClauseType(prpPitemCarSchema.getClauseType());
	                prpGJitemCarSchema.setAgreeDriverFlag(prpPitemCarSchema.getAgreeDriverFlag());
	                prpGJitemCarSchema.setNewDeviceFlag(prpPitemCarSchema.getNewDeviceFlag());
	                prpGJitemCarSchema.setCarPolicyno(prpPitemCarSchema.getCarPolicyno());
	                prpGJitemCarSchema.setLicenseNo(prpPitemCarSchema.getLicenseNo());
	                prpGJitemCarSchema.setLicenseColorCode(prpPitemCarSchema.getLicenseColorCode());
	                prpGJitemCarSchema.setCarKindCode(prpPitemCarSchema.getCarKindCode());
	                prpGJitemCarSchema.setHKFlag(prpPitemCarSchema.getHKFlag());
	                prpGJitemCarSchema.setHKLicenseNo(prpPitemCarSchema.getHKLicenseNo());
	                prpGJitemCarSchema.setEngineNo(prpPitemCarSchema.getEngineNo());
	                prpGJitemCarSchema.setVINNo(prpPitemCarSchema.getVINNo());
	                prpGJitemCarSchema.setFrameNo(prpPitemCarSchema.getFrameNo());
	                prpGJitemCarSchema.setRunAreaCode(prpPitemCarSchema.getRunAreaCode());
	                prpGJitemCarSchema.setRunAreaName(prpPitemCarSchema.getRunAreaName());
	                prpGJitemCarSchema.setRunMiles(prpPitemCarSchema.getRunMiles());
	                prpGJitemCarSchema.setEnrollDate(prpPitemCarSchema.getEnrollDate());
	                prpGJitemCarSchema.setUseYears(prpPitemCarSchema.getUseYears());
	                prpGJitemCarSchema.setModelCode(prpPitemCarSchema.getModelCode());
	                prpGJitemCarSchema.setBrandName(prpPitemCarSchema.getBrandName());
	                prpGJitemCarSchema.setCountryNature(prpPitemCarSchema.getCountryNature());
	                prpGJitemCarSchema.setCountryCode(prpPitemCarSchema.getCountryCode());
	                prpGJitemCarSchema.setUseNatureCode(prpPitemCarSchema.getUseNatureCode());
	                prpGJitemCarSchema.setBusinessClassCode(prpPitemCarSchema.getBusinessClassCode());
	                prpGJitemCarSchema.setSeatCount(prpPitemCarSchema.getSeatCount());
	                prpGJitemCarSchema.setTonCount(prpPitemCarSchema.getTonCount());
	                prpGJitemCarSchema.setExhaustScale(prpPitemCarSchema.getExhaustScale());
	                prpGJitemCarSchema.setColorCode(prpPitemCarSchema.getColorCode());
	                prpGJitemCarSchema.setSafeDevice(prpPitemCarSchema.getSafeDevice());
	                prpGJitemCarSchema.setParkSite(prpPitemCarSchema.getParkSite());
	                prpGJitemCarSchema.setOwnerAddress(prpPitemCarSchema.getOwnerAddress());
	                prpGJitemCarSchema.setOtherNature(prpPitemCarSchema.getOtherNature());
	                prpGJitemCarSchema.setRateCode(prpPitemCarSchema.getRateCode());
	                prpGJitemCarSchema.setMakeDate(prpPitemCarSchema.getMakeDate());
	                prpGJitemCarSchema.setCarUsage(prpPitemCarSchema.getCarUsage());
	                prpGJitemCarSchema.setCurrency(prpPitemCarSchema.getCurrency());
	                prpGJitemCarSchema.setPurchasePrice(prpPitemCarSchema.getPurchasePrice());
	                prpGJitemCarSchema.setActualValue(prpPitemCarSchema.getActualValue());
	                prpGJitemCarSchema.setInvoiceNo(prpPitemCarSchema.getInvoiceNo());
	                prpGJitemCarSchema.setCarLoanFlag(prpPitemCarSchema.getCarLoanFlag());
	                prpGJitemCarSchema.setInsurerCode(prpPitemCarSchema.getInsurerCode());
	                prpGJitemCarSchema.setLastInsurer(prpPitemCarSchema.getLastInsurer());
	                prpGJitemCarSchema.setCarCheckStatus(prpPitemCarSchema.getCarCheckStatus());
	                prpGJitemCarSchema.setCarChecker(prpPitemCarSchema.getCarChecker());
	                prpGJitemCarSchema.setCarCheckTime(prpPitemCarSchema.getCarCheckTime());
	                prpGJitemCarSchema.setSpecialTreat(prpPitemCarSchema.getSpecialTreat());
	                prpGJitemCarSchema.setRelievingAreaCode(prpPitemCarSchema.getRelievingAreaCode());
	                prpGJitemCarSchema.setAddonCount(prpPitemCarSchema.getAddonCount());
	                prpGJitemCarSchema.setCarDealerCode(prpPitemCarSchema.getCarDealerCode());
	                prpGJitemCarSchema.setCarDealerName(prpPitemCarSchema.getCarDealerName());
	                prpGJitemCarSchema.setRemark(prpPitemCarSchema.getRemark());
	                prpGJitemCarSchema.setFlag(prpPitemCarSchema.getFlag());
	                prpGJitemCarSchema.setSViolatedTimes(prpPitemCarSchema.getSViolatedTimes());
	                prpGJitemCarSchema.setLViolatedTimes(prpPitemCarSchema.getLViolatedTimes());
	                prpGJitemCarSchema.setLicenseKindCode(prpPitemCarSchema.getLicenseKindCode());
	                prpGJitemCarSchema.setCarmodelRecord(prpPitemCarSchema.getCarmodelRecord());
	                prpGJitemCarSchema.setMultiRiskRate(prpPitemCarSchema.getMultiRiskRate());
	                prpGJitemCarSchema.setTerritoryQuotiety(prpPitemCarSchema.getTerritoryQuotiety());
	                prpGJitemCarSchema.setDriveMileageQuotiety(prpPitemCarSchema.getDriveMileageQuotiety());
	                prpGJitemCarSchema.setStopFlag(prpPitemCarSchema.getStopFlag());
	                prpGJitemCarSchema.setInsuranceSignType(prpPitemCarSchema.getInsuranceSignType());
	                prpGJitemCarSchema.setInsuranceSignNo(prpPitemCarSchema.getInsuranceSignNo());
	                prpGJitemCarSchema.setSpecialCarFlag(prpPitemCarSchema.getSpecialCarFlag());
	                prpGJitemCarSchema.setTractorType(prpPitemCarSchema.getTractorType());
	           	  	prpGJitemCarSchema.setVehicleOwnerNature(prpPitemCarSchema.getVehicleOwnerNature());
	           	  	prpGJitemCarSchema.setOwnerCredentialCode(prpPitemCarSchema.getOwnerCredentialCode());
	           	  	prpGJitemCarSchema.setOwnerCredentialNo(prpPitemCarSchema.getOwnerCredentialNo());
	           	  	prpGJitemCarSchema.setNewVehicleFlag(prpPitemCarSchema.getNewVehicleFlag());
	           	  	prpGJitemCarSchema.setChgOwnerFlag(prpPitemCarSchema.getChgOwnerFlag());
	           	  	prpGJitemCarSchema.setTransferDate(prpPitemCarSchema.getTransferDate());
	           	  	prpGJitemCarSchema.setLoanVehicleFlag(prpPitemCarSchema.getLoanVehicleFlag());
	                //*************B标记处理********
	                String strPToCFlag = prpPitemCarSchema.getFlag();
	                prpGJitemCarSchema.setFlag("B"+strPToCFlag.substring(1,strPToCFlag.length()));
	                blPrpGJitemCar.setArr(prpGJitemCarSchema);
	                //产生真平台数据
	                prpGJBHitemCarSchema = new PrpGJBHitemCarSchema();
	                prpGJBHitemCarSchema.setEndorseNo(prpPitemCarSchema.getEndorseNo());
	                prpGJBHitemCarSchema.setPolicyNo(prpPitemCarSchema.getPolicyNo());
	                prpGJBHitemCarSchema.setRiskCode(prpPitemCarSchema.getRiskCode());
	                prpGJBHitemCarSchema.setItemNo(prpPitemCarSchema.getItemNo());
	                prpGJBHitemCarSchema.setInsuredTypeCode(prpPitemCarSchema.getInsuredTypeCode());
	                prpGJBHitemCarSchema.setCarInsuredRelation(prpPitemCarSchema.getCarInsuredRelation());
	                prpGJBHitemCarSchema.setCarOwner(prpPitemCarSchema.getCarOwner());
	                prpGJBHitemCarSchema.setClauseType(prpPitemCarSchema.getClauseType());
	                prpGJBHitemCarSchema.setAgreeDriverFlag(prpPitemCarSchema.getAgreeDriverFlag());
	                prpGJBHitemCarSchema.setNewDeviceFlag(prpPitemCarSchema.getNewDeviceFlag());
	                prpGJBHitemCarSchema.setCarPolicyno(prpPitemCarSchema.getCarPolicyno());
	                prpGJBHitemCarSchema.setLicenseNo(prpPitemCarSchema.getLicenseNo());
	                prpGJBHitemCarSchema.setLicenseColorCode(prpPitemCarSchema.getLicenseColorCode());
	                prpGJBHitemCarSchema.setCarKindCode(prpPitemCarSchema.getCarKindCode());
	                prpGJBHitemCarSchema.setHKFlag(prpPitemCarSchema.getHKFlag());
	                prpGJBHitemCarSchema.setHKLicenseNo(prpPitemCarSchema.getHKLicenseNo());
	                prpGJBHitemCarSchema.setEngineNo(prpPitemCarSchema.getEngineNo());
	                prpGJBHitemCarSchema.setVINNo(prpPitemCarSchema.getVINNo());
	                prpGJBHitemCarSchema.setFrameNo(prpPitemCarSchema.getFrameNo());
	                prpGJBHitemCarSchema.setRunAreaCode(prpPitemCarSchema.getRunAreaCode());
	                prpGJBHitemCarSchema.setRunAreaName(prpPitemCarSchema.getRunAreaName());
	                prpGJBHitemCarSchema.setRunMiles(prpPitemCarSchema.getRunMiles());
	                prpGJBHitemCarSchema.setEnrollDate(prpPitemCarSchema.getEnrollDate());
	                prpGJBHitemCarSchema.setUseYears(prpPitemCarSchema.getUseYears());
	                prpGJBHitemCarSchema.setModelCode(prpPitemCarSchema.getModelCode());
	                prpGJBHitemCarSchema.setBrandName(prpPitemCarSchema.getBrandName());
	                prpGJBHitemCarSchema.setCountryNature(prpPitemCarSchema.getCountryNature());
	                prpGJBHitemCarSchema.setCountryCode(prpPitemCarSchema.getCountryCode());
	                prpGJBHitemCarSchema.setUseNatureCode(prpPitemCarSchema.getUseNatureCode());
	                prpGJBHitemCarSchema.setBusinessClassCode(prpPitemCarSchema.getBusinessClassCode());
	                prpGJBHitemCarSchema.setSeatCount(prpPitemCarSchema.getSeatCount());
	                prpGJBHitemCarSchema.setTonCount(prpPitemCarSchema.getTonCount());
	                prpGJBHitemCarSchema.setExhaustScale(prpPitemCarSchema.getExhaustScale());
	                prpGJBHitemCarSchema.setColorCode(prpPitemCarSchema.getColorCode());
	                prpGJBHitemCarSchema.setSafeDevice(prpPitemCarSchema.getSafeDevice());
	                prpGJBHitemCarSchema.setParkSite(prpPitemCarSchema.getParkSite());
	                prpGJBHitemCarSchema.setOwnerAddress(prpPitemCarSchema.getOwnerAddress());
	                prpGJBHitemCarSchema.setOtherNature(prpPitemCarSchema.getOtherNature());
	                prpGJBHitemCarSchema.setRateCode(prpPitemCarSchema.getRateCode());
	                prpGJBHitemCarSchema.setMakeDate(prpPitemCarSchema.getMakeDate());
	                prpGJBHitemCarSchema.setCarUsage(prpPitemCarSchema.getCarUsage());
	                prpGJBHitemCarSchema.setCurrency(prpPitemCarSchema.getCurrency());
	                prpGJBHitemCarSchema.setPurchasePrice(prpPitemCarSchema.getPurchasePrice());
	                prpGJBHitemCarSchema.setActualValue(prpPitemCarSchema.getActualValue());
	                prpGJBHitemCarSchema.setInvoiceNo(prpPitemCarSchema.getInvoiceNo());
	                prpGJBHitemCarSchema.setCarLoanFlag(prpPitemCarSchema.getCarLoanFlag());
	                prpGJBHitemCarSchema.setInsurerCode(prpPitemCarSchema.getInsurerCode());
	                prpGJBHitemCarSchema.setLastInsurer(prpPitemCarSchema.getLastInsurer());
	                prpGJBHitemCarSchema.setCarCheckStatus(prpPitemCarSchema.getCarCheckStatus());
	                prpGJBHitemCarSchema.setCarChecker(prpPitemCarSchema.getCarChecker());
	                prpGJBHitemCarSchema.setCarCheckTime(prpPitemCarSchema.getCarCheckTime());
	                prpGJBHitemCarSchema.setSpecialTreat(prpPitemCarSchema.getSpecialTreat());
	                prpGJBHitemCarSchema.setRelievingAreaCode(prpPitemCarSchema.getRelievingAreaCode());
	                prpGJBHitemCarSchema.setAddonCount(prpPitemCarSchema.getAddonCount());
	                prpGJBHitemCarSchema.setCarDealerCode(prpPitemCarSchema.getCarDealerCode());
	                prpGJBHitemCarSchema.setCarDealerName(prpPitemCarSchema.getCarDealerName());
	                prpGJBHitemCarSchema.setRemark(prpPitemCarSchema.getRemark());
	                prpGJBHitemCarSchema.setFlag(prpPitemCarSchema.getFlag());
	                prpGJBHitemCarSchema.setSViolatedTimes(prpPitemCarSchema.getSViolatedTimes());
	                prpGJBHitemCarSchema.setLViolatedTimes(prpPitemCarSchema.getLViolatedTimes());
	                prpGJBHitemCarSchema.setLicenseKindCode(prpPitemCarSchema.getLicenseKindCode());
	                prpGJBHitemCarSchema.setCarmodelRecord(prpPitemCarSchema.getCarmodelRecord());
	                prpGJBHitemCarSchema.setMultiRiskRate(prpPitemCarSchema.getMultiRiskRate());
	                prpGJBHitemCarSchema.setTerritoryQuotiety(prpPitemCarSchema.getTerritoryQuotiety());
	                prpGJBHitemCarSchema.setDriveMileageQuotiety(prpPitemCarSchema.getDriveMileageQuotiety());
	                prpGJBHitemCarSchema.setStopFlag(prpPitemCarSchema.getStopFlag());
	                prpGJBHitemCarSchema.setInsuranceSignType(prpPitemCarSchema.getInsuranceSignType());
	                prpGJBHitemCarSchema.setInsuranceSignNo(prpPitemCarSchema.getInsuranceSignNo());
	                prpGJBHitemCarSchema.setSpecialCarFlag(prpPitemCarSchema.getSpecialCarFlag());
	                prpGJBHitemCarSchema.setTractorType(prpPitemCarSchema.getTractorType());
	           	  	prpGJBHitemCarSchema.setVehicleOwnerNature(prpPitemCarSchema.getVehicleOwnerNature());
	           	  	prpGJBHitemCarSchema.setOwnerCredentialCode(prpPitemCarSchema.getOwnerCredentialCode());
	           	  	prpGJBHitemCarSchema.setOwnerCredentialNo(prpPitemCarSchema.getOwnerCredentialNo());
	           	  	prpGJBHitemCarSchema.setNewVehicleFlag(prpPitemCarSchema.getNewVehicleFlag());
	           	  	prpGJBHitemCarSchema.setChgOwnerFlag(prpPitemCarSchema.getChgOwnerFlag());
	           	  	prpGJBHitemCarSchema.setTransferDate(prpPitemCarSchema.getTransferDate());
	           	  	prpGJBHitemCarSchema.setLoanVehicleFlag(prpPitemCarSchema.getLoanVehicleFlag());
	                //*************B标记处理********
	                strPToCFlag = prpPitemCarSchema.getFlag();
	                prpGJBHitemCarSchema.setFlag("B"+strPToCFlag.substring(1,strPToCFlag.length()));
	                blPrpGJBHitemCar = new BLPrpGJBHitemCar();
	                blPrpGJBHitemCar.setArr(prpGJBHitemCarSchema);
	                blPrpGJBHitemCar.save(dbPool);
	              }
	          } //end for
	          // Runs once per endorsement, after every item of it has been handled. It writes all
	          // co-insurance rows gathered for that endorsement in one call.
	          blPrpGJitemCar.save(dbPool);
	      }
}

  /**
   * 将字符串中的单引号转义后用于拼入SQL字符串常量
   * @param value String
   * @return String
   */
  private static String escapeSqlLiteral(String value)
  {
    // Doubles every single quote so the value can sit inside a quoted SQL literal, e.g. O'B
    // becomes O''B. Null is returned unchanged.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Rolls the vehicle and vessel tax rows of a policy back past one endorsement. It only copies
   * endorsement rows flagged "U" over the policy rows with the same serial number, and changes the
   * passed object in place. The same object is returned whether or not the endorsement has any
   * rows.
   */
  public BLPrpCcarshipTax backWard(String iEndorseNo, BLPrpCcarshipTax bLPrpCcarshipTax) throws Exception
  {
    PrpPcarshipTaxSchema prpPcarshipTaxSchema = new PrpPcarshipTaxSchema();
    PrpCcarshipTaxSchema prpCcarshipTaxSchema = new PrpCcarshipTaxSchema();
    BLPrpPcarshipTax bLPrpPcarshipTax = new BLPrpPcarshipTax();
    bLPrpPcarshipTax.getData(iEndorseNo);

    int intCurr = 0;
    int intFindFlag = 0;
    int index = 0;
    int i = 0;
    int j = 0;

    // With no tax rows for the endorsement, nothing changes and the input is returned as given.
    if(bLPrpPcarshipTax.getSize() > 0)
    {
      for(i = 0; i < bLPrpPcarshipTax.getSize(); i++)
      {
        prpPcarshipTaxSchema = bLPrpPcarshipTax.getArr(i);
        //将PrpPcarshipTax的U值赋给PrpCcarshipTax
        if(prpPcarshipTaxSchema.getFlag().length() > 0 &&
            prpPcarshipTaxSchema.getFlag().substring(0,1).equals("U"))
        {
          // A negative result means the policy has no tax row with this serial number. Such
          // endorsement rows are skipped rather than added.
          intCurr = bLPrpCcarshipTax.search(prpPcarshipTaxSchema.getSerialNo());
          if(intCurr >= 0) //确保PrpCcarshipTax中存在相同序号的记录
          {
            // Builds a policy-side row from the endorsement row's values and puts it in the found
            // position, replacing the old row.
            prpCcarshipTaxSchema = bLPrpCcarshipTax.PEvaluateC(prpPcarshipTaxSchema);
            bLPrpCcarshipTax.setArr(intCurr,prpCcarshipTaxSchema);
          }
        }
      }
      return bLPrpCcarshipTax;

    } //end if
    return bLPrpCcarshipTax;

  }
}
