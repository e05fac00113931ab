package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPaddressTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPcoinsDetailTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPcoinsTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPengageTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPexpenseTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPfeeTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPfeildTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPinsuredArtifTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPinsuredTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPitemAgriTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPitemKindAgriTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPitemKindTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPmainAgriTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPmainTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPplanCoinsTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPplanTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPrenewalTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPsubsidyTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCaddressTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCitemKindAgriTg;
import com.sylarix.prpall.schema.PrpCPaddressSchema;
import com.sylarix.prpall.schema.PrpCPcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCPcoinsSchema;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPexpenseSchema;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPfeildSchema;
import com.sylarix.prpall.schema.PrpCPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemAgriSchema;
import com.sylarix.prpall.schema.PrpCPitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPmainAgriSchema;
import com.sylarix.prpall.schema.PrpCPmainSchema;
import com.sylarix.prpall.schema.PrpCPplanCoinsSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCPrenewalSchema;
import com.sylarix.prpall.schema.PrpCPsubsidySchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import java.util.Vector;

public class BLPolicyTg implements Cloneable {

  public void evaluateFromCPToCTg(BLCPolicy blCPolicy,String strPolicyNo,DbPool dbPool) throws UserException, Exception{
    Vector<PrpCPaddressSchema> prpCPaddress = new Vector<PrpCPaddressSchema>();
    Vector<PrpCPcoinsSchema> prpCPcoins =  new Vector<PrpCPcoinsSchema>();
    Vector<PrpCPcoinsDetailSchema> prpCPcoinsDetail = new Vector<PrpCPcoinsDetailSchema>();
    Vector<PrpCPengageSchema> prpCPengage = new Vector<PrpCPengageSchema>();
    Vector<PrpCPexpenseSchema> prpCPexpense = new Vector<PrpCPexpenseSchema>();
    Vector<PrpCPfeeSchema> prpCPfee = new Vector<PrpCPfeeSchema>();
    Vector<PrpCPinsuredSchema> prpCPinsured =  new Vector<PrpCPinsuredSchema>();
    Vector<PrpCPinsuredArtifSchema> prpCPinsuredArtif =  new Vector<PrpCPinsuredArtifSchema>();
    Vector<PrpCPitemAgriSchema> prpCPitemAgri =  new Vector<PrpCPitemAgriSchema>();
    Vector<PrpCPitemKindSchema> prpCPitemKind = new Vector<PrpCPitemKindSchema>();
    Vector<PrpCPmainSchema> prpCPmain = new Vector<PrpCPmainSchema>();
    Vector<PrpCPmainAgriSchema> prpCPmainAgri = new Vector<PrpCPmainAgriSchema>();
    Vector<PrpCPplanSchema> prpCPplan =  new Vector<PrpCPplanSchema>();
    Vector<PrpCPplanCoinsSchema> prpCPplanCoins = new Vector<PrpCPplanCoinsSchema>();
    Vector<PrpCPitemKindAgriSchema> prpCPitemKindAgri =  new Vector<PrpCPitemKindAgriSchema>();
    Vector<PrpCPrenewalSchema> prpCPrenewal =  new Vector<PrpCPrenewalSchema>();
    Vector<PrpCPsubsidySchema> prpCPsubsidy = new Vector<PrpCPsubsidySchema>();
    Vector<PrpCPfeildSchema> prpCPfeild = new Vector<PrpCPfeildSchema>();

    // single quotes doubled so the policy number stays inside the SQL literals below
    String safePolicyNo = strPolicyNo == null ? null : strPolicyNo.replace("'", "''");
    
    DBPrpCPaddressTg dbPrpCPaddressTg = new DBPrpCPaddressTg();
    prpCPaddress = dbPrpCPaddressTg.findByConditions(" select * from PrpCPaddressTg where policyNo='"+safePolicyNo+"'");

    DBPrpCPcoinsTg dbPrpCPcoinsTg = new DBPrpCPcoinsTg();
    prpCPcoins = dbPrpCPcoinsTg.findByConditions(" select * from PrpCPcoinsTg where policyNo='"+safePolicyNo+"'");

    DBPrpCPcoinsDetailTg dbPrpCPcoinsDetailTg = new DBPrpCPcoinsDetailTg();
    prpCPcoinsDetail = dbPrpCPcoinsDetailTg.findByConditions(" select * from PrpCPcoinsDetailTg where policyNo='"+safePolicyNo+"'");

    DBPrpCPengageTg dbPrpCPengageTg = new DBPrpCPengageTg();
    prpCPengage = dbPrpCPengageTg.findByConditions(" select * from PrpCPengageTg where policyNo='"+safePolicyNo+"'");

    DBPrpCPexpenseTg dbPrpCPexpenseTg = new DBPrpCPexpenseTg();
    prpCPexpense = dbPrpCPexpenseTg.findByConditions(" select * from PrpCPexpenseTg where policyNo='"+safePolicyNo+"'");

    DBPrpCPfeeTg dbPrpCPfeeTg = new DBPrpCPfeeTg();
    prpCPfee = dbPrpCPfeeTg.findByConditions(" select * from PrpCPfeeTg  where policyNo='"+safePolicyNo+"'");

    DBPrpCPinsuredTg dbPrpCPinsuredTg = new DBPrpCPinsuredTg();
    prpCPinsured = dbPrpCPinsuredTg.findByConditions(" select * from PrpCPinsuredTg  where policyNo='"+safePolicyNo+"'");
    
    DBPrpCPinsuredArtifTg dbPrpCPinsuredArtifTg = new DBPrpCPinsuredArtifTg();
    prpCPinsuredArtif = dbPrpCPinsuredArtifTg.findByConditions(" select * from PrpCPinsuredArtifTg  where policyNo='"+safePolicyNo+"'");
    
    DBPrpCPitemAgriTg dbPrpCPitemAgriTg = new DBPrpCPitemAgriTg();
    prpCPitemAgri = dbPrpCPitemAgriTg.findByConditions(" select * from PrpCPitemAgriTg  where policyNo='"+safePolicyNo+"'");
    DBPrpCPitemKindTg dbPrpCPitemKindTg = new DBPrpCPitemKindTg();
    prpCPitemKind = dbPrpCPitemKindTg.findByConditions(" select * from PrpCPitemKindTg  where policyNo='"+safePolicyNo+"'");
    DBPrpCPmainTg dbPrpCPmainTg = new DBPrpCPmainTg();
    prpCPmain = dbPrpCPmainTg.findByConditions(" select * from PrpCPmainTg  where policyNo='"+safePolicyNo+"'");
    
    DBPrpCPmainAgriTg dbPrpCPmainAgriTg = new DBPrpCPmainAgriTg();
    prpCPmainAgri = dbPrpCPmainAgriTg.findByConditions(" select * from PrpCPmainAgriTg  where policyNo='"+safePolicyNo+"'");
    
    DBPrpCPplanTg dbPrpCPplanTg = new DBPrpCPplanTg();
    prpCPplan = dbPrpCPplanTg.findByConditions(" select * from PrpCPplanTg  where policyNo='"+safePolicyNo+"'");
    DBPrpCPplanCoinsTg dbPrpCPplanCoinsTg = new DBPrpCPplanCoinsTg();
    prpCPplanCoins = dbPrpCPplanCoinsTg.findByConditions(" select * from PrpCPplanCoinsTg  where policyNo='"+safePolicyNo+"'");
    DBPrpCPrenewalTg dbPrpCPrenewalTg = new DBPrpCPrenewalTg();
    prpCPrenewal = dbPrpCPrenewalTg.findByConditions(" select * from PrpCPrenewalTg  where policyNo='"+safePolicyNo+"'");
    DBPrpCPitemKindAgriTg dbPrpCPitemkindAgriTg = new DBPrpCPitemKindAgriTg();
    prpCPitemKindAgri = dbPrpCPitemkindAgriTg.findByConditions(" select * from PrpCPitemkindAgriTg  where policyNo='"+safePolicyNo+"'");
    DBPrpCPsubsidyTg dbPrpCPsubsidyTg = new DBPrpCPsubsidyTg();
    prpCPsubsidy = dbPrpCPsubsidyTg.findByConditions(" select * from PrpCPsubsidyTg  where policyNo='"+safePolicyNo+"'");
    DBPrpCPfeildTg dbPrpCPfeildTg = new DBPrpCPfeildTg();
    prpCPfeild = dbPrpCPfeildTg.findByConditions(" select * from PrpCPfeildTg  where policyNo='"+safePolicyNo+"'");
    
    generatePrpCmainTg(prpCPmain,dbPool);
    dbPool.commitTransaction();
 
    generatePrpCitemKindTg(prpCPitemKind,dbPool);
    generatePrpCfeeTg(prpCPfee,dbPool);
    generatePrpCaddressTg(prpCPaddress, dbPool);
    generatePrpCplanTg(prpCPplan,dbPool);
    generatePrpCcoinsTg(prpCPcoins,dbPool);
    generatePrpCcoinsDetailTg(prpCPcoinsDetail, dbPool);
    generatePrpCengageTg(prpCPengage,dbPool);
    generatePrpCexpenseTg(prpCPexpense,dbPool);
    generatePrpCinsuredTg(prpCPinsured,dbPool);
    generatePrpCitemAgriTg(prpCPitemAgri,dbPool);
    generatePrpCmainAgriTg(prpCPmainAgri,dbPool);
    generatePrpCplanCoinsTg(prpCPplanCoins,dbPool);
    generatePrpCrenewalTg(prpCPrenewal,dbPool);
    generatePrpCitemKindAgriTg(prpCPitemKindAgri,dbPool);
    generatePrpCsubsidyTg(prpCPsubsidy,dbPool);
    generatePrpCfeildTg(prpCPfeild,prpCPmain.get(0).getProposalNo(), dbPool);
  }
  
  private void generatePrpCitemKindAgriTg(
		Vector<PrpCPitemKindAgriSchema> prpCPitemKindAgri, DbPool dbPool) throws UserException,Exception {

		int i = 0;
		DBPrpCitemKindAgriTg db = null;
		PrpCitemKindAgriSchema prpCitemKindAgriSchema = null;
		PrpCPitemKindAgriSchema prpCPitemKindAgriSchema = null;

		for (i = 0; i < prpCPitemKindAgri.size(); i++) {
			prpCPitemKindAgriSchema = prpCPitemKindAgri.get(i);
			db = new DBPrpCitemKindAgriTg();
			prpCitemKindAgriSchema = new PrpCitemKindAgriSchema();
			
			db.delete(dbPool,prpCPitemKindAgriSchema.getPolicyNo(),prpCPitemKindAgriSchema.getItemKindNo(),prpCPitemKindAgriSchema.getKindCode(),prpCPitemKindAgriSchema.getTimes());
			db.setDepreciationRate(prpCPitemKindAgriSchema
					.getDepreciationRate());
			db.setDiscountType(prpCPitemKindAgriSchema.getDiscountType());
			db.setGrossQuantity(prpCPitemKindAgriSchema.getGrossQuantity());
			db.setItemKindNo(prpCPitemKindAgriSchema.getItemKindNo());
			db.setKindCode(prpCPitemKindAgriSchema.getKindCode());
			db.setPolicyNo(prpCPitemKindAgriSchema.getPolicyNo());
			db.setProportion(prpCPitemKindAgriSchema.getProportion());
			db.setRiskCode(prpCPitemKindAgriSchema.getRiskCode());
			db.setUnitAmount(prpCPitemKindAgriSchema.getUnitAmount());
			db.setUnitCost(prpCPitemKindAgriSchema.getUnitCost());
			db.setUnitOutput(prpCPitemKindAgriSchema.getUnitOutput());
			db.setFlag(prpCPitemKindAgriSchema.getFlag());
			db.setRemark(prpCPitemKindAgriSchema.getRemark());
			db.setTimes(prpCPitemKindAgriSchema.getTimes());
			db.setStartDate(prpCPitemKindAgriSchema.getStartDate());
			db.setEndDate(prpCPitemKindAgriSchema.getEndDate());
			db.setDistributingRate(prpCPitemKindAgriSchema.getDistributingRate());
			db.setTimesAmount(prpCPitemKindAgriSchema.getTimesAmount());
			db.setInsureArea(prpCPitemKindAgriSchema.getInsureArea());
			db.insert(dbPool);

			prpCitemKindAgriSchema.setDepreciationRate(prpCPitemKindAgriSchema
					.getDepreciationRate());
			prpCitemKindAgriSchema.setDiscountType(prpCPitemKindAgriSchema
					.getDiscountType());
			prpCitemKindAgriSchema.setGrossQuantity(prpCPitemKindAgriSchema
					.getGrossQuantity());
			prpCitemKindAgriSchema.setItemKindNo(prpCPitemKindAgriSchema
					.getItemKindNo());
			prpCitemKindAgriSchema.setKindCode(prpCPitemKindAgriSchema
					.getKindCode());
			prpCitemKindAgriSchema.setPolicyNo(prpCPitemKindAgriSchema
					.getPolicyNo());
			prpCitemKindAgriSchema.setProportion(prpCPitemKindAgriSchema
					.getProportion());
			prpCitemKindAgriSchema.setRiskCode(prpCPitemKindAgriSchema
					.getRiskCode());
			prpCitemKindAgriSchema.setUnitAmount(prpCPitemKindAgriSchema
					.getUnitAmount());
			prpCitemKindAgriSchema.setUnitCost(prpCPitemKindAgriSchema
					.getUnitCost());
			prpCitemKindAgriSchema.setUnitOutput(prpCPitemKindAgriSchema
					.getUnitOutput());
			prpCitemKindAgriSchema.setFlag(prpCPitemKindAgriSchema.getFlag());
			prpCitemKindAgriSchema.setRemark(prpCPitemKindAgriSchema.getRemark());
			prpCitemKindAgriSchema.setTimes(prpCPitemKindAgriSchema.getTimes());
			prpCitemKindAgriSchema.setStartDate(prpCPitemKindAgriSchema.getStartDate());
			prpCitemKindAgriSchema.setEndDate(prpCPitemKindAgriSchema.getEndDate());
			prpCitemKindAgriSchema.setDistributingRate(prpCPitemKindAgriSchema.getDistributingRate());
			prpCitemKindAgriSchema.setTimesAmount(prpCPitemKindAgriSchema.getTimesAmount());
			prpCitemKindAgriSchema.setInsureArea(prpCPitemKindAgriSchema.getInsureArea());
			getBlPrpCitemKindAgri().setArr(prpCitemKindAgriSchema);
		}
	}
  
  private void generatePrpCitemKindAgriTg1(
			Vector<PrpCitemKindAgriSchema> prpCPitemKindAgri) throws UserException,Exception {

		int i = 0;
		PrpCitemKindAgriSchema prpCitemKindAgriSchema = null;
		PrpCitemKindAgriSchema prpCPitemKindAgriSchema = null;

		for (i = 0; i < prpCPitemKindAgri.size(); i++) {
			prpCPitemKindAgriSchema = prpCPitemKindAgri.get(i);
			prpCitemKindAgriSchema = new PrpCitemKindAgriSchema();
			
			prpCitemKindAgriSchema.setDepreciationRate(prpCPitemKindAgriSchema.getDepreciationRate());
			prpCitemKindAgriSchema.setDiscountType(prpCPitemKindAgriSchema.getDiscountType());
			prpCitemKindAgriSchema.setGrossQuantity(prpCPitemKindAgriSchema.getGrossQuantity());
			prpCitemKindAgriSchema.setItemKindNo(prpCPitemKindAgriSchema.getItemKindNo());
			prpCitemKindAgriSchema.setKindCode(prpCPitemKindAgriSchema.getKindCode());
			prpCitemKindAgriSchema.setPolicyNo(prpCPitemKindAgriSchema.getPolicyNo());
			prpCitemKindAgriSchema.setProportion(prpCPitemKindAgriSchema.getProportion());
			prpCitemKindAgriSchema.setRiskCode(prpCPitemKindAgriSchema.getRiskCode());
			prpCitemKindAgriSchema.setUnitAmount(prpCPitemKindAgriSchema.getUnitAmount());
			prpCitemKindAgriSchema.setUnitCost(prpCPitemKindAgriSchema.getUnitCost());
			prpCitemKindAgriSchema.setUnitOutput(prpCPitemKindAgriSchema.getUnitOutput());
			prpCitemKindAgriSchema.setFlag(prpCPitemKindAgriSchema.getFlag());
			prpCitemKindAgriSchema.setRemark(prpCPitemKindAgriSchema.getRemark());
			prpCitemKindAgriSchema.setTimes(prpCPitemKindAgriSchema.getTimes());
			prpCitemKindAgriSchema.setStartDate(prpCPitemKindAgriSchema.getStartDate());
			prpCitemKindAgriSchema.setEndDate(prpCPitemKindAgriSchema.getEndDate());
			prpCitemKindAgriSchema.setDistributingRate(prpCPitemKindAgriSchema.getDistributingRate());
			prpCitemKindAgriSchema.setTimesAmount(prpCPitemKindAgriSchema.getTimesAmount());
			prpCitemKindAgriSchema.setInsureArea(prpCPitemKindAgriSchema.getInsureArea());
			getBlPrpCitemKindAgri().setArr(prpCitemKindAgriSchema);
		}
	}

  private void generatePrpCaddressTg(
			Vector<PrpCPaddressSchema> prpCPaddress, DbPool dbPool) throws UserException,Exception {

		int i = 0;
		PrpCPaddressSchema prpCPaddressSchema = null;
		PrpCaddressSchema prpCaddressSchema = null;

		for (i = 0; i < prpCPaddress.size(); i++) {
			DBPrpCaddressTg db = new DBPrpCaddressTg();
			prpCPaddressSchema = prpCPaddress.get(i);
			db.delete(dbPool,prpCPaddressSchema.getPolicyNo(),prpCPaddressSchema.getAddressNo());
			prpCaddressSchema = new PrpCaddressSchema();
			prpCaddressSchema.setPolicyNo(prpCPaddressSchema.getPolicyNo());
			prpCaddressSchema.setRiskCode(prpCPaddressSchema.getRiskCode());
			prpCaddressSchema.setAddressNo(prpCPaddressSchema.getAddressNo());
			prpCaddressSchema.setAddressCode(prpCPaddressSchema.getAddressCode());
			prpCaddressSchema.setAddressName(prpCPaddressSchema.getAddressName());
			prpCaddressSchema.setFlag(prpCPaddressSchema.getFlag());
			prpCaddressSchema.setProjectName(prpCPaddressSchema.getProjectName());
			db.setPolicyNo(prpCPaddressSchema.getPolicyNo());
			db.setRiskCode(prpCPaddressSchema.getRiskCode());
			db.setAddressNo(prpCPaddressSchema.getAddressNo());
			db.setAddressCode(prpCPaddressSchema.getAddressCode());
			db.setAddressName(prpCPaddressSchema.getAddressName());
			db.setFlag(prpCPaddressSchema.getFlag());
			db.setProjectName(prpCPaddressSchema.getProjectName());
			db.insert(dbPool);
			getBLPrpCaddress().setArr(prpCaddressSchema);
		}
	}
}
