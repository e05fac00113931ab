package com.sylarix.prpall.blsvr.cb;
import com.sylarix.indiv.ci.blsvr.BLCIInsureCommiCertificate;
import com.sylarix.indiv.ci.blsvr.BLCIInsureCommission;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandLoss;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandPay;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.misc.BLPrpCommissionDetail;
import com.sylarix.prpall.blsvr.misc.BLPrpDciCommission;
import com.sylarix.prpall.blsvr.misc.BLPrpInquire;
import com.sylarix.prpall.blsvr.misc.BLPrpMiddleCost;
import com.sylarix.prpall.blsvr.misc.BLPrpMiddleCostDetail;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.pubfun.Bill;
import com.sylarix.prpall.schema.PrpCrenewalSchema;
import com.sylarix.sff.dbsvr.DBPrpJPayExch;
import com.sylarix.sff.dbsvr.DBPrpJPayExchSub;
import com.sylarix.sff.dbsvr.DBPrpJPosRecord;
import com.sylarix.sff.schema.PrpJPayExchSubSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.undwrt.bl.action.custom.BLTdangerToCdangerAction;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BLPolicyTg implements Cloneable {
	
	private BLPrpCaddress blPrpCaddress = new BLPrpCaddress();
	private BLPrpCbatch blPrpCbatch = new BLPrpCbatch();
	private BLPrpCcarDevice blPrpCcarDevice = new BLPrpCcarDevice();
	private BLPrpCcarDriver blPrpCcarDriver = new BLPrpCcarDriver();
	private BLPrpCcoins blPrpCcoins = new BLPrpCcoins();
	private BLPrpCengage blPrpCengage = new BLPrpCengage();
	private BLPrpCfee blPrpCfee = new BLPrpCfee();
	private BLPrpCguaranty blPrpCguaranty = new BLPrpCguaranty();
	private BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
	private BLPrpCinsuredArtif blPrpCinsuredArtif=new BLPrpCinsuredArtif();
	private BLPrpCitemKindAgri blPrpCitemKindAgri = new BLPrpCitemKindAgri();  
	private BLPrpCinsuredNature blPrpCinsuredNature=new BLPrpCinsuredNature();
	private BLPrpCitemAgri blPrpCitemAgri = new BLPrpCitemAgri();							   
	private BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();
	private BLPrpCitemCarExt blPrpCitemCarExt=new BLPrpCitemCarExt();
	private BLPrpCitemCargo blPrpCitemCargo = new BLPrpCitemCargo();
	private BLPrpCitemDevice blPrpCitemDevice=new BLPrpCitemDevice();
	private BLPrpCitemHouse blPrpCitemHouse=new BLPrpCitemHouse();
	private BLPrpCitemProp blPrpCitemProp=new BLPrpCitemProp();
	private BLPrpCitemShip blPrpCitemShip=new BLPrpCitemShip();
	private BLPrpClimit blPrpClimit = new BLPrpClimit();
	private BLPrpCmain blPrpCmain = new BLPrpCmain();
	private BLPrpCmainAgri blPrpCmainAgri = new BLPrpCmainAgri();
	private BLPrpCmainCargo blPrpCmainCargo = new BLPrpCmainCargo();
    private BLPrpCmainCoeff blPrpCmainCoeff = new BLPrpCmainCoeff();
	private BLPrpCmainConstruct blPrpCmainConstruct=new BLPrpCmainConstruct();
	private BLPrpCmainCredit blPrpCmainCredit=new BLPrpCmainCredit();
	private BLPrpCmainInvest blPrpCmainInvest=new BLPrpCmainInvest();
	private BLPrpCmainLiab blPrpCmainLiab=new BLPrpCmainLiab();
	private BLPrpCmainLoan blPrpCmainLoan=new BLPrpCmainLoan();
	private BLPrpCmainProp blPrpCmainProp=new BLPrpCmainProp();
	private BLPrpCmainSub blPrpCmainSub = new BLPrpCmainSub();
	private BLPrpCname blPrpCname = new BLPrpCname();
	private BLPrpCplan blPrpCplan = new BLPrpCplan();
	private BLPrpCprofit blPrpCprofit = new BLPrpCprofit();
	private BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
	private BLPrpCrenewal blPrpCrenewal = new BLPrpCrenewal();
	private BLPrpCshipDriver blPrpCshipDriver = new BLPrpCshipDriver();
	private BLPrpCreinsReceive blPrpCreinsReceive = new BLPrpCreinsReceive();
	
	private BLPrpCexchange blPrpCexchange = new BLPrpCexchange();
	private BLPrpCprintExchange blPrpCprintExchange = new BLPrpCprintExchange();
    
    private BLPrpCration blPrpCration = new BLPrpCration();
    private BLPrpCcoinsDetail blPrpCcoinsDetail = new BLPrpCcoinsDetail();

    private BLPrpInquire blPrpInquire = new BLPrpInquire();
    private BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();
    private BLPrpCriskProfit blPrpCriskProfit = new BLPrpCriskProfit();
    private BLPrpCexpense blPrpCexpense = new BLPrpCexpense();
	
	private BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();
	private BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
	
	private BLCIInsureCommission bLCIInsureCommission = new BLCIInsureCommission();
	private BLCIInsureCommiCertificate bLCIInsureCommiCertificate = new BLCIInsureCommiCertificate();
	private BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
	private BLPrpDciCommission bLPrpDciCommission = new BLPrpDciCommission();

	
	public BLCIInsureDemandLoss getBLCIInsureDemandLoss() {
		return blCIInsureDemandLoss;
	}

	public void setBLCIInsureDemandLoss(BLCIInsureDemandLoss blCIInsureDemandLoss) {
		this.blCIInsureDemandLoss = blCIInsureDemandLoss;
	}
	
	public BLCIInsureDemandPay getBLCIInsureDemandPay() {
		return blCIInsureDemandPay;
	}

	public void setBLCIInsureDemandPay(BLCIInsureDemandPay blCIInsureDemandPay) {
		this.blCIInsureDemandPay = blCIInsureDemandPay;
	}
	public BLCIInsureValid getBLCIInsureValid() {
		return blCIInsureValid;
	}

	public void setBLCIInsureValid(BLCIInsureValid blCIInsureValid) {
		this.blCIInsureValid = blCIInsureValid;
	}
	
	public BLCIInsureCommission getBLCIInsureCommission() {
		return bLCIInsureCommission;
	}

	public void setBLCIInsureCommission(BLCIInsureCommission insureCommission) {
		bLCIInsureCommission = insureCommission;
	}
	public BLCIInsureCommiCertificate getBLCIInsureCommiCertificate() {
		return bLCIInsureCommiCertificate;
	}

	public void setBLCIInsureCommiCertificate(
			BLCIInsureCommiCertificate insureCommiCertificate) {
		bLCIInsureCommiCertificate = insureCommiCertificate;
	}
	public BLPrpDciCommission getBLPrpDciCommission() {
		return bLPrpDciCommission;
	}

	public void setBLPrpDciCommission(BLPrpDciCommission prpDciCommission) {
		bLPrpDciCommission = prpDciCommission;
	}
	public BLPrpCitemKindAgri getBlPrpCitemKindAgri() {
		return blPrpCitemKindAgri;
	}

	public void setBlPrpCitemKindAgri(BLPrpCitemKindAgri blPrpCitemKindAgri) {
		this.blPrpCitemKindAgri = blPrpCitemKindAgri;
	}

	private BLPrpCsubsidy blPrpCsubsidy=new BLPrpCsubsidy();
	public BLPrpCsubsidy getBLPrpCsubsidy() {
		return blPrpCsubsidy;
	}

	public void setBLPrpCsubsidy(BLPrpCsubsidy blPrpCsubsidy) {
		this.blPrpCsubsidy = blPrpCsubsidy;
	}
	
	public void getData(String iPolicyNo,boolean Emass) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool,iPolicyNo,Emass);
		} catch (Exception e) {
			dbpool.close();
			return;
		}finally{
			dbpool.close();
		}
	}
	public void getData(DbPool dbpool,String iPolicyNo,boolean Emass) throws UserException, Exception{
		blPrpCaddress.getData(dbpool, iPolicyNo);
		blPrpCbatch.getData(dbpool, iPolicyNo);
		blPrpCcarDevice.getData(dbpool, iPolicyNo);
		blPrpCcarDriver.getData(dbpool, iPolicyNo);
		blPrpCshipDriver.getData(dbpool,iPolicyNo);
		blPrpCcoins.getData(dbpool, iPolicyNo);
		blPrpCcoinsDetail.getData(dbpool, iPolicyNo);
		blPrpCengage.getData(dbpool, iPolicyNo);
		blPrpCfee.getData(dbpool, iPolicyNo);
		blPrpCguaranty.getData(dbpool, iPolicyNo);
		blPrpCinsured.getData(dbpool, iPolicyNo);
		blPrpCinsuredArtif.getData(dbpool, iPolicyNo);
		blPrpCinsuredNature.getData(dbpool, iPolicyNo);
		blPrpCitemAgri.getData(dbpool, iPolicyNo);
		blPrpCitemCar.getData(dbpool, iPolicyNo);
		blPrpCitemCarExt.getData(dbpool, iPolicyNo);
		blPrpCitemCargo.getData(dbpool, iPolicyNo);
		blPrpCitemDevice.getData(dbpool, iPolicyNo);
		blPrpCitemHouse.getData(dbpool, iPolicyNo);
		blPrpCitemProp.getData(dbpool, iPolicyNo);
		blPrpCitemShip.getData(dbpool, iPolicyNo);
		blPrpClimit.getData(dbpool, iPolicyNo);
		blPrpCmain.getData(dbpool, iPolicyNo);
		blPrpCmainAgri.getData(dbpool, iPolicyNo);
		blPrpCmainCargo.getData(dbpool, iPolicyNo);
		blPrpCmainCoeff.getData(dbpool, iPolicyNo);
		blPrpCmainConstruct.getData(dbpool, iPolicyNo);
		blPrpCmainCredit.getData(dbpool, iPolicyNo);
		blPrpCmainInvest.getData(dbpool, iPolicyNo);
		blPrpCmainLiab.getData(dbpool, iPolicyNo);
		blPrpCmainLoan.getData(dbpool, iPolicyNo);
		blPrpCmainProp.getData(dbpool, iPolicyNo);
		blPrpCmainSub.getData(dbpool, iPolicyNo);
		blPrpCname.getData(dbpool, iPolicyNo);
		blPrpCplan.getData(dbpool, iPolicyNo);
		blPrpCprofit.getData(dbpool, iPolicyNo);
		blPrpCprofitDetail.getData(dbpool, iPolicyNo);
		blPrpCrenewal.getData(dbpool, iPolicyNo);
		blPrpCshipDriver.getData(dbpool,iPolicyNo);
		blPrpCreinsReceive.getData(dbpool,iPolicyNo);
		blPrpCmainSub.getData(dbpool, iPolicyNo);
		blPrpCmainCargo.getData(dbpool, iPolicyNo);

		
		blPrpCexchange.getData(dbpool,iPolicyNo);
		blPrpCprintExchange.getData(dbpool, iPolicyNo);
		blPrpCration.getData(dbpool, iPolicyNo);
		
        blPrpInquire.getData(dbpool, iPolicyNo);
        blPrpCmainCasualty.getData(dbpool, iPolicyNo);
        blPrpCriskProfit.getData(dbpool, iPolicyNo);
        blPrpCexpense.getData(dbpool, iPolicyNo);
        blPrpCreinsCeded.getData(dbpool, iPolicyNo);
		blPrpCsubsidy.getData(dbpool, iPolicyNo);
		blPrpCRiskFactor.getData(dbpool, iPolicyNo);
		blPrpCmedCompenStandard.getData(dbpool,iPolicyNo);
		
	}
	
	
	public void cancellation(String policyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		String certiType = "P";

		try {
			
			
			dbpool.beginTransaction();
            blPrpCmain.getData(dbpool, policyNo);
			BLPrpCrenewal blPrpCrenewalTemp=new BLPrpCrenewal();
			blPrpCrenewalTemp.getData(dbpool,policyNo);
			String oldPolicyNo="";
			if (blPrpCrenewalTemp.getSize()>0){
				 PrpCrenewalSchema prpCrenewalSchemaTemp=null;
				 prpCrenewalSchemaTemp=blPrpCrenewalTemp.getArr(0);
				oldPolicyNo=prpCrenewalSchemaTemp.getOldPolicyNo();
				BLPrpCrenewal blPrpCrenewal=new BLPrpCrenewal();
				String strWhere=" PolicyNo <> '" + escapeLiteral(policyNo) + "' and " +
				" OldPolicyNo = '" + escapeLiteral(oldPolicyNo) + "' ";
	            blPrpCrenewal.query(dbpool,strWhere);
				BLPrpCmain blPrpCmainTemp=new BLPrpCmain();
				blPrpCmainTemp.getData(dbpool,oldPolicyNo);
				if (blPrpCmainTemp.getSize()>0){
					String othFlagTemp=blPrpCmainTemp.getArr(0).getOthFlag();
				   if (othFlagTemp.length()>2&&blPrpCrenewal.getSize()==0){
					   othFlagTemp=othFlagTemp.substring(0,1)+"0"+othFlagTemp.substring(2);
					}
				   blPrpCmainTemp.getArr(0).setOthFlag(othFlagTemp);
				   blPrpCmainTemp.update(dbpool);
				}
			}
		
			cancel(dbpool, policyNo , "Y");

			BLPrpCrenewal blPrpCrenewal = new BLPrpCrenewal();
			blPrpCrenewal.cancelPrpdrenewaltrace(dbpool,policyNo);
			
			
			BLPrpCommissionDetail blPrpCommissionDetail = new BLPrpCommissionDetail();
			BLPrpCommission blPrpCommission = new BLPrpCommission();
			BLPrpMiddleCostDetail blPrpMiddleCostDetail = new BLPrpMiddleCostDetail();
			BLPrpMiddleCost blPrpMiddleCost = new BLPrpMiddleCost();

			blPrpCommissionDetail.cancel(dbpool, policyNo);
			blPrpCommission.cancel(dbpool, policyNo);
			blPrpMiddleCostDetail.cancel(dbpool, policyNo);
			blPrpMiddleCost.cancel(dbpool, policyNo);
			
			
			BLPolicyOrigin blPolicyOrigin = new BLPolicyOrigin();
			blPolicyOrigin.cancel(dbpool,policyNo , "Y");
			
			String proposalNo=blPrpCmain.getArr(0).getProposalNo();

			DBPrpTmain dbPrpTmain=new DBPrpTmain();
			dbPrpTmain.getInfo(proposalNo);
			dbPrpTmain.setOthFlag("000200YY000000000000");
			dbPrpTmain.update(dbpool);
			
			String strSql = "delete prpjplanfee where certiNo = '" + escapeLiteral(policyNo) + "'" ;
	        dbpool.executeUpdate(strSql);
			
			Bill bill = new Bill();
			bill.putNo("prpcmain", policyNo);
			String strExchangeNo = "";
			
			DBPrpJPayExchSub dbPrpJPayExchSub = new DBPrpJPayExchSub();
			DBPrpJPayExch dbPrpJPayExch = new DBPrpJPayExch();
			DBPrpJPosRecord dbPrpJPosRecord = new DBPrpJPosRecord();
			List dbPrpJPayExchSubList = dbPrpJPayExchSub.findByConditions("select * from PrpJPayExchSub where certitype='P' AND certino='" + escapeLiteral(policyNo) + "'" );
	        if(dbPrpJPayExchSubList.size() > 0) {
	        	PrpJPayExchSubSchema prpJPayExchSubSchema = (PrpJPayExchSubSchema) dbPrpJPayExchSubList.get(0);
	        	strExchangeNo = prpJPayExchSubSchema.getExchangeNo();
	        	dbPrpJPayExch.getInfo(dbpool,strExchangeNo);
	        	String strPosRecordNo = dbPrpJPayExch.getPosRecordNo();
	        	dbPrpJPayExchSub.deleteAll(dbpool, "exchangeno = '" + escapeLiteral(strExchangeNo) + "'");
	        	dbPrpJPayExch.deleteAll(dbpool, "exchangeno = '" + escapeLiteral(strExchangeNo) + "'");
	            dbPrpJPosRecord.delete(dbpool,strPosRecordNo);
	        }
	        
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}

	}

	public void becomeEffective(String policyNo, String payDate) throws Exception {
        becomeEffective(policyNo, payDate, false);
	}

	private static String escapeLiteral(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}
	
	public void becomeEffective(String policyNo, String payDate, boolean usePlat) throws Exception {
		String strProposalNo = "";
		DBManager dbManager = new DBManager();
		DbPool dbpool = new DbPool();
		try {
			dbManager.open(AppConfig.get("sysconst.UNDWRTDATASOURCE"));
			dbManager.beginTransaction();
			dbpool.setDBManager(dbManager);
			blPrpCmain.getData(dbpool, policyNo);
			blPrpCitemCar.getData(dbpool, policyNo);
			strProposalNo = blPrpCmain.getArr(0).getProposalNo();
			if (!"4".equals(blPrpCmain.getArr(0).getUnderWriteFlag()))
				throw new Exception("\u89c1\u8d39\u51fa\u5355\u7684\u4fdd\u5355\u5df2\u751f\u6548,\u4e0d\u80fd\u91cd\u590d\u64cd\u4f5c!");
			blPrpCmain.getArr(0).setUnderWriteFlag("1");
			blPrpCmain.getArr(0).setPayDate(payDate);
			blPrpCmain.getArr(0).setUnderWriteEndDate(String.valueOf(new DateTime(new Date(), 13)));
			blPrpCmain.getArr(0).setUnderwritestartdate(String.valueOf(new DateTime(new Date(), 13)));
			
			
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			try {
				java.util.Date startDate = df.parse(blPrpCmain.getArr(0).getStartDate());
				java.util.Date paydate = df.parse(payDate);
				System.err.println("paydate1---"+payDate);
				System.err.println("blPrpCmain.getArr(0).getStartDate()1---"+blPrpCmain.getArr(0).getStartDate());
				if (startDate.getTime()>paydate.getTime())
					System.err.println("----------\u9700\u8981\u56de\u51991");
			} catch (Exception e) {
				throw new Exception("\u7f34\u8d39\u786e\u8ba4\u65e5\u671f\u56de\u5199\u5931\u8d25!");
			}
			
			blPrpCmain.update(dbpool);
			
			BLPrpCmainOrigin blPrpCmainOrigin = new BLPrpCmainOrigin();
			blPrpCmainOrigin.getData(dbpool,policyNo);
			blPrpCmainOrigin.getArr(0).setUnderWriteFlag("1");
			blPrpCmainOrigin.getArr(0).setPayDate(payDate);
			blPrpCmainOrigin.getArr(0).setUnderWriteEndDate(String.valueOf(new DateTime(new Date(), 13)));
			blPrpCmainOrigin.getArr(0).setUnderwritestartdate(String.valueOf(new DateTime(new Date(), 13)));
			blPrpCmainOrigin.update(dbpool);

			BLTdangerToCdangerAction blTdangerToCdangerAction = new BLTdangerToCdangerAction();
			blTdangerToCdangerAction.getPrpTdangerUnitToPrpC(strProposalNo, policyNo, dbManager);
			
			dbManager.commitTransaction();
			dbManager.close();
			
		} catch (UserException ue) {
			dbManager.rollbackTransaction();
			ue.printStackTrace();
			throw ue;
		}
		catch (SQLException e) {
			dbManager.rollbackTransaction();
			e.printStackTrace();
			throw e;
		} 
		catch (Exception e) {
			dbManager.rollbackTransaction();
			e.printStackTrace();
			throw e;
		}
		finally{
        	dbManager.close();
		}
		
	}
}
