package com.sylarix.prpall.blsvr.cb;
import com.sylarix.indiv.ci.blsvr.BLCICaseDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureCommiCertificate;
import com.sylarix.indiv.ci.blsvr.BLCIInsureCommission;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDQuery;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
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
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import java.util.List;

public class BLPolicy implements Cloneable {
    private BLPrpCaddress blPrpCaddress = new BLPrpCaddress();
    private BLPrpCbatch blPrpCbatch = new BLPrpCbatch();
    private BLPrpCcarDevice blPrpCcarDevice = new BLPrpCcarDevice();
    private BLPrpCcarDriver blPrpCcarDriver = new BLPrpCcarDriver();
    private BLPrpCcoins blPrpCcoins = new BLPrpCcoins();
    private BLPrpCengage blPrpCengage = new BLPrpCengage();
    private BLPrpCfee blPrpCfee = new BLPrpCfee();
    private BLPrpCguaranty blPrpCguaranty = new BLPrpCguaranty();
    private BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
    private BLPrpCinsuredArtif blPrpCinsuredArtif = new BLPrpCinsuredArtif();
    private BLPrpCitemKindAgri blPrpCitemKindAgri = new BLPrpCitemKindAgri();
    private BLPrpCinsuredNature blPrpCinsuredNature = new BLPrpCinsuredNature();
    private BLPrpCitemAgri blPrpCitemAgri = new BLPrpCitemAgri();
    private BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();
    private BLPrpCitemCarExt blPrpCitemCarExt = new BLPrpCitemCarExt();
    private BLPrpCitemCargo blPrpCitemCargo = new BLPrpCitemCargo();
    private BLPrpCitemDevice blPrpCitemDevice = new BLPrpCitemDevice();
    private BLPrpCitemHouse blPrpCitemHouse = new BLPrpCitemHouse();
    private BLPrpCitemProp blPrpCitemProp = new BLPrpCitemProp();
    private BLPrpCitemShip blPrpCitemShip = new BLPrpCitemShip();
    private BLPrpClimit blPrpClimit = new BLPrpClimit();
    private BLPrpCmain blPrpCmain = new BLPrpCmain();
    private BLPrpCmainAgri blPrpCmainAgri = new BLPrpCmainAgri();
    private BLPrpCmainCargo blPrpCmainCargo = new BLPrpCmainCargo();
    private BLPrpCmainCoeff blPrpCmainCoeff = new BLPrpCmainCoeff();
    private BLPrpCmainConstruct blPrpCmainConstruct = new BLPrpCmainConstruct();
    private BLPrpCmainCredit blPrpCmainCredit = new BLPrpCmainCredit();
    private BLPrpCmainInvest blPrpCmainInvest = new BLPrpCmainInvest();
    private BLPrpCmainLiab blPrpCmainLiab = new BLPrpCmainLiab();
    private BLPrpCmainLoan blPrpCmainLoan = new BLPrpCmainLoan();
    private BLPrpCmainProp blPrpCmainProp = new BLPrpCmainProp();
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
    private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();
    private BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
    private BLCIInsureDQuery blCIInsureDQuery = new BLCIInsureDQuery();
    private BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();
    private BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
    private BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
    private BLCIInsureCommission bLCIInsureCommission = new BLCIInsureCommission();
    private BLCIInsureCommiCertificate bLCIInsureCommiCertificate = new BLCIInsureCommiCertificate();
    private BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
    
    private BLPrpDciCommission bLPrpDciCommission = new BLPrpDciCommission();
    private BLPrpCsubsidy blPrpCsubsidy = new BLPrpCsubsidy();

    public BLCICaseDemand getBLCICaseDemand() {
        return blCICaseDemand;
    }

    public void setBLCICaseDemand(BLCICaseDemand cDemand) {
        blCICaseDemand = cDemand;
    }

    public BLCIEndorValid getBLCIEndorValid() {
        return blCIEndorValid;
    }

    public void setBLCIEndorValid(BLCIEndorValid cEndorValid) {
        blCIEndorValid = cEndorValid;
    }


    public BLCIInsureDQuery getBLCIInsureDQuery() {
        return blCIInsureDQuery;
    }

    public void setBLCIInsureDQuery(BLCIInsureDQuery insureDQuery) {
        blCIInsureDQuery = insureDQuery;
    }

    public BLCIInsureDemand getBLCIInsureDemand() {
        return blCIInsureDemand;
    }

    public void setBLCIInsureDemand(BLCIInsureDemand insureDemand) {
        blCIInsureDemand = insureDemand;
    }

    public BLCIInsureDemandLoss getBLCIInsureDemandLoss() {
        return blCIInsureDemandLoss;
    }

    public void setBLCIInsureDemandLoss(BLCIInsureDemandLoss insureDemandLoss) {
        blCIInsureDemandLoss = insureDemandLoss;
    }

    public BLCIInsureDemandPay getBLCIInsureDemandPay() {
        return blCIInsureDemandPay;
    }

    public void setBLCIInsureDemandPay(BLCIInsureDemandPay insureDemandPay) {
        blCIInsureDemandPay = insureDemandPay;
    }

    public BLCIInsureValid getBLCIInsureValid() {
        return blCIInsureValid;
    }

    public void setBLCIInsureValid(BLCIInsureValid insureValid) {
        blCIInsureValid = insureValid;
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

    public BLPrpCsubsidy getBLPrpCsubsidy() {
        return blPrpCsubsidy;
    }

    public void setBLPrpCsubsidy(BLPrpCsubsidy blPrpCsubsidy) {
        this.blPrpCsubsidy = blPrpCsubsidy;
    }

    public void getData(String iPolicyNo, boolean Emass)
        throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            getData(dbpool, iPolicyNo, Emass);
        } catch (Exception e) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iPolicyNo, boolean Emass)
        throws UserException, Exception {
        blPrpCaddress.getData(dbpool, iPolicyNo);
        blPrpCbatch.getData(dbpool, iPolicyNo);
        blPrpCcarDevice.getData(dbpool, iPolicyNo);
        blPrpCcarDriver.getData(dbpool, iPolicyNo);
        blPrpCshipDriver.getData(dbpool, iPolicyNo);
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
        blPrpCshipDriver.getData(dbpool, iPolicyNo); //获取表PrpCshipDriver相关数据
        blPrpCreinsReceive.getData(dbpool, iPolicyNo);
        blPrpCmainSub.getData(dbpool, iPolicyNo);
        blPrpCmainCargo.getData(dbpool, iPolicyNo);
        blPrpCexchange.getData(dbpool, iPolicyNo);
        blPrpCprintExchange.getData(dbpool, iPolicyNo);
        blPrpCration.getData(dbpool, iPolicyNo);
        blPrpInquire.getData(dbpool, iPolicyNo);
        blPrpCmainCasualty.getData(dbpool, iPolicyNo);
        blPrpCriskProfit.getData(dbpool, iPolicyNo);
        blPrpCexpense.getData(dbpool, iPolicyNo);
        blPrpCreinsCeded.getData(dbpool, iPolicyNo);
        blPrpCsubsidy.getData(dbpool, iPolicyNo);
        blPrpCRiskFactor.getData(dbpool,iPolicyNo);
        blPrpCmedCompenStandard.getData(dbpool,iPolicyNo);
    }

    public void cancellation(String policyNo) throws Exception    {
        DbPool dbpool=new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        String certiType="P";
        try{
            dbpool.beginTransaction();
              // 查询该保单是否有续保记录,有则将原保单的续保标志更改为0
              blPrpCmain.getData(dbpool,policyNo);
              BLPrpCrenewal blPrpCrenewalTemp=new BLPrpCrenewal();
              blPrpCrenewalTemp.getData(dbpool,policyNo);
              String oldPolicyNo ="";
              if (blPrpCrenewalTemp.getSize() > 0) {
                  PrpCrenewalSchema prpCrenewalSchemaTemp = null;
                  prpCrenewalSchemaTemp = blPrpCrenewalTemp.getArr(0);
                  oldPolicyNo=prpCrenewalSchemaTemp.getOldPolicyNo();
                  BLPrpCrenewal blPrpCrenewal=new BLPrpCrenewal();
                  StringBuffer strWhereTemp=new StringBuffer();
                  strWhereTemp.append(" PolicyNo <> ").append("'").append(quoteLiteral(policyNo)).append("' and ");
                  strWhereTemp.append(" OldPolicyNo = ").append("'").append(quoteLiteral(oldPolicyNo)).append("' ") ;

                  blPrpCrenewal.query(dbpool,strWhereTemp.toString());
                  BLPrpCmain blPrpCmainTemp=new BLPrpCmain();
                  blPrpCmainTemp.getData(dbpool,oldPolicyNo);
                  if (blPrpCmainTemp.getSize()>0){
                      String othFlagTemp = blPrpCmainTemp.getArr(0).getOthFlag();
                      if (othFlagTemp.length() > 2 && blPrpCrenewal.getSize() == 0) {
                          othFlagTemp = othFlagTemp.substring(0, 1) + "0" +
                                        othFlagTemp.substring(2);
                      }
                      blPrpCmainTemp.getArr(0).setOthFlag(othFlagTemp);
                      blPrpCmainTemp.update(dbpool);
                  }
              }

            cancel(dbpool,policyNo,"Y");
            // 注销续保数据
            BLPrpCrenewal blPrpCrenewal = new BLPrpCrenewal();
            blPrpCrenewal.cancelPrpdrenewaltrace(dbpool,policyNo);
            //注销手续费及中间费用数据
            BLPrpCommissionDetail blPrpCommissionDetail =new BLPrpCommissionDetail();
            BLPrpCommission blPrpCommission = new BLPrpCommission();
            BLPrpMiddleCostDetail blPrpMiddleCostDetail=new BLPrpMiddleCostDetail();
            BLPrpMiddleCost blPrpMiddleCost=new BLPrpMiddleCost();
            blPrpCommissionDetail.cancel(dbpool,policyNo);
            blPrpCommission.cancel(dbpool,policyNo);
            blPrpMiddleCostDetail.cancel(dbpool,policyNo);
            blPrpMiddleCost.cancel(dbpool,policyNo);
            BLPolicyOrigin blPolicyOrigin = new BLPolicyOrigin();
            blPolicyOrigin.cancel(dbpool,policyNo,"Y");

            String proposalNo=blPrpCmain.getArr(0).getProposalNo();
            DBPrpTmain dbPrpTmain=new DBPrpTmain();
            dbPrpTmain.getInfo(proposalNo);
            dbPrpTmain.setOthFlag("000200YY000000000000");//改为核保通过状态
            dbPrpTmain.update(dbpool);

            //在注销保单的时候将收付中间表数据删除
            //首先是 收费项表
            String strSql = "delete prpjplanfee where certiNo = '"+quoteLiteral(policyNo)+"'";
            dbpool.executeUpdate(strSql);
            //删除应收
            Bill bill = new Bill();
            bill.putNo("prpcmain", policyNo);

            String strExchangeNo="";
            DBPrpJPayExchSub dbPrpJPayExchSub = new DBPrpJPayExchSub();
            DBPrpJPayExch dbPrpJPayExch = new DBPrpJPayExch();
            DBPrpJPosRecord dbPrpJPosRecord = new DBPrpJPosRecord();
            List dbPrpJPayExchSubList = dbPrpJPayExchSub.findByConditions("select * from PrpJPayExchSub where certitype='P' AND certino='"+quoteLiteral(policyNo)+"'");
            if( dbPrpJPayExchSubList.size()>0) {
                PrpJPayExchSubSchema prpJPayExchSubSchema = (PrpJPayExchSubSchema)dbPrpJPayExchSubList.get(0);
                strExchangeNo=prpJPayExchSubSchema.getExchangeNo();
                dbPrpJPayExch.getInfo(dbpool,strExchangeNo);
                String strPosRecordNo=dbPrpJPayExch.getPosRecordNo();
                dbPrpJPayExchSub.deleteAll(dbpool,"exchangeno = '"+quoteLiteral(strExchangeNo)+"'");
                dbPrpJPayExch.deleteAll(dbpool,"exchangeno = '"+quoteLiteral(strExchangeNo)+"'");

                dbPrpJPosRecord.delete(dbpool,strPosRecordNo);
            }

            //注销NXDA数据源中的清单主表数据,失败时不影响保单注销
            DbPool dbpoolnyx = new DbPool();
            dbpoolnyx.open("NXDADataSource");
            try {
	            bLInsureMainList.getDatabyPolicyNo(dbpoolnyx,policyNo);
	            String inusreListCode ="";
	            if(bLInsureMainList.getSize()>0){
	            	inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
	            	if (inusreListCode!=null&&!inusreListCode.equals("")){
	            		bLInsureMainList.cancel(inusreListCode);
	            		System.err.println("删除清单主表数据---------"+inusreListCode);
	            	}
	            }
            }catch (Exception e){
            	dbpoolnyx.close();
            }finally{
            	dbpoolnyx.close();
            }
            dbpool.commitTransaction();
        } catch (Exception exception) {
            dbpool.rollbackTransaction();
            throw (exception);
        } finally {
            dbpool.close();
        }

    }

    public void becomeEffective(String policyNo,String payDate)
    throws Exception {
    	becomeEffective(policyNo,payDate,false);
    }

    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
