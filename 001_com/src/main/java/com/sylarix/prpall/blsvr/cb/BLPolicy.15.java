package com.sylarix.prpall.blsvr.cb;

import com.sylarix.indiv.ci.blsvr.BLCIInsureRiskWarning;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.undwrt.bl.action.custom.BLTdangerToCdangerAction;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BLPolicy implements Cloneable{

	private BLPrpCinsured			blPrpCinsured			= new BLPrpCinsured();

    private BLPrpCitemCar           blPrpCitemCar           = new BLPrpCitemCar();

    private BLPrpCitemKind          blPrpCitemKind          = new BLPrpCitemKind();

    private BLPrpCmain	 			blPrpCmain				= new BLPrpCmain();

    private BLPrpCplan              blPrpCplan              = new BLPrpCplan();

    private BLPrpCplanCoins         blPrpCplanCoins         = new BLPrpCplanCoins();

    private BLCIInsureRiskWarning   blCIInsureRiskWarning   = new BLCIInsureRiskWarning();

    private BLPrpCRiskFactor        blPrpCRiskFactor        = new BLPrpCRiskFactor();

    private BLPrpCmedCompenStandard blPrpCmedCompenStandard = new BLPrpCmedCompenStandard();

    private BLPrpdcustomerrisklevelsub blPrpdcustomerrisklevelsub = new BLPrpdcustomerrisklevelsub();

    private BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();

    /**
     * 使保单生效
     * @param policyNo 保单号
     * @param payDate 缴费确认日期
     * @param usePlat 是否使用平台
     * @throws Exception
     * @throws UserException
     * @throws SQLException
     */

    public void becomeEffective( String policyNo,String payDate,boolean usePlat) throws Exception{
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
            // 见费出单的保单只能生效一次
            if(!"4".equals(blPrpCmain.getArr(0).getUnderWriteFlag())){
            	throw new Exception("见费出单的保单已生效,不能重复操作!");
            }
            blPrpCmain.getArr(0).setUnderWriteFlag("1");
            blPrpCmain.getArr(0).setPayDate(payDate);
            blPrpCmain.getArr(0).setUnderWriteEndDate(String.valueOf(new DateTime(new Date(), 13)));
            blPrpCmain.getArr(0).setUnderwritestartdate(String.valueOf(new DateTime(new Date(), 13)));
            
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            try {// 比较保单开始日期与支付日期;
            	Date startDate = df.parse(blPrpCmain.getArr(0).getStartDate());// 保单开始日期
                Date paydate = df.parse(payDate);// 实际支付日期
                System.err.println("paydate1---"+payDate);
                System.err.println("blPrpCmain.getArr(0).getStartDate()1---"+blPrpCmain.getArr(0).getStartDate());
                
                if (startDate.getTime() > paydate.getTime()) {// 保单开始日期大于支付日期时;
                	System.err.println("----------需要回写1");
                }
            } catch (Exception e) {
                throw new Exception("缴费确认日期回写失败!");
            }
            	            
            blPrpCmain.update(dbpool);

            BLPrpCmainOrigin blPrpCmainOrigin = new BLPrpCmainOrigin();
            blPrpCmainOrigin.getData(dbpool, policyNo);
            blPrpCmainOrigin.getArr(0).setUnderWriteFlag("1");
            blPrpCmainOrigin.getArr(0).setPayDate(payDate);
            blPrpCmainOrigin.getArr(0).setUnderWriteEndDate(String.valueOf(new DateTime(new Date(), 13)));
            blPrpCmainOrigin.getArr(0).setUnderwritestartdate(String.valueOf(new DateTime(new Date(), 13)));
            blPrpCmainOrigin.update(dbpool);

            BLTdangerToCdangerAction blTdangerToCdangerAction = new BLTdangerToCdangerAction();
            blTdangerToCdangerAction.getPrpTdangerUnitToPrpC(strProposalNo, policyNo, dbManager);
            dbManager.commitTransaction();
            dbManager.close();

        } catch(UserException ue) {
            dbManager.rollbackTransaction();
            ue.printStackTrace();
            throw ue;
        } catch(SQLException e) {
            dbManager.rollbackTransaction();
            e.printStackTrace();
            throw e;
        } catch(Exception e) {
            dbManager.rollbackTransaction();
            e.printStackTrace();
            throw e;
        } finally{
            dbManager.close();
        }
    }
    public void becomeEffective(DBManager dbManager, String policyNo,String payDate,boolean usePlat) throws Exception{
        String strProposalNo = "";
        DbPool dbpool = new DbPool();
        try {
            dbManager.open(AppConfig.get("sysconst.UNDWRTDATASOURCE"));
            dbManager.beginTransaction();
            dbpool.setDBManager(dbManager);
            blPrpCmain.getData(dbpool, policyNo);
            blPrpCitemCar.getData(dbpool, policyNo);
            strProposalNo = blPrpCmain.getArr(0).getProposalNo();
            // 见费出单的保单只能生效一次
            if(!"4".equals(blPrpCmain.getArr(0).getUnderWriteFlag())){
            	throw new Exception("见费出单的保单已生效,不能重复操作!");
            }
            blPrpCmain.getArr(0).setUnderWriteFlag("1");
            blPrpCmain.getArr(0).setPayDate(payDate);
            blPrpCmain.getArr(0).setUnderWriteEndDate(String.valueOf(new DateTime(new Date(), 13)));
            blPrpCmain.getArr(0).setUnderwritestartdate(String.valueOf(new DateTime(new Date(), 13)));
            
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            try {// 校验保单开始日期与支付日期;
            	Date startDate = df.parse(blPrpCmain.getArr(0).getStartDate());// 保单开始日期
                Date paydate = df.parse(payDate);// 实际支付日期
                if (startDate.getTime() > paydate.getTime()) {// 保单开始日期大于支付日期时;
                }
            } catch (Exception e) {
                throw new Exception("缴费确认日期回写失败!");
            }
            blPrpCmain.update(dbpool);

            BLPrpCmainOrigin blPrpCmainOrigin = new BLPrpCmainOrigin();
            blPrpCmainOrigin.getData(dbpool, policyNo);
            blPrpCmainOrigin.getArr(0).setUnderWriteFlag("1");
            blPrpCmainOrigin.getArr(0).setPayDate(payDate);
            blPrpCmainOrigin.getArr(0).setUnderWriteEndDate(String.valueOf(new DateTime(new Date(), 13)));
            blPrpCmainOrigin.getArr(0).setUnderwritestartdate(String.valueOf(new DateTime(new Date(), 13)));
            try {// 校验BLPrpCmainOrigin的保险起期与支付日期;
            	Date startDate = df.parse(blPrpCmainOrigin.getArr(0).getStartDate());// 保单开始日期
                Date paydate = df.parse(payDate);// 实际支付日期
                if (startDate.getTime() > paydate.getTime()) {// 保单开始日期大于支付日期时;
                }
            } catch (Exception e) {
                throw new Exception("缴费确认日期回写失败!");
            }
            blPrpCmainOrigin.update(dbpool);

            BLTdangerToCdangerAction blTdangerToCdangerAction = new BLTdangerToCdangerAction();
            blTdangerToCdangerAction.getPrpTdangerUnitToPrpC(strProposalNo, policyNo, dbManager);
            dbManager.commitTransaction();
            dbManager.close();

        } catch(UserException ue) {
            dbManager.rollbackTransaction();
            ue.printStackTrace();
            throw ue;
        } catch(SQLException e) {
            dbManager.rollbackTransaction();
            e.printStackTrace();
            throw e;
        } catch(Exception e) {
            dbManager.rollbackTransaction();
            e.printStackTrace();
            throw e;
        } finally{
            dbManager.close();
        }
    }


    /**
     * 保单信息分摊,分出->全单
     * 涉及保单所有金额字段
     * @param coinsPremiumType  0-已分摊 1-未分摊
     * @throws Exception
     */
    public void evaluateCoinsFromSelfToAll(String coinsPremiumType) throws Exception{
		double coinsRate = 0;                                              //共保比例

    	double sumAmount = 0;                                              //共保分出总保额
    	double sumPremium = 0 ;                                            //共保总保费
    	
        if("1".equals(coinsPremiumType)){//未分摊状态的才有必要去改变；
            PrpCcoinsSchema prpCcoinsSchema = null;
            PrpCcoinsDetailSchema prpCcoinsDetailSchema = null;
            
        	for(int i=0;i<getBLPrpCcoins().getSize();i++){
        		prpCcoinsSchema = getBLPrpCcoins().getArr(i);
        		if("1".equals(prpCcoinsSchema.getCoinsType())){//分出公司
					coinsRate = Double.parseDouble(prpCcoinsSchema.getCoinsRate());
				}
        		if("0".equals(prpCcoinsSchema.getCoinsType())){//自留(0)
					for(int j=0;j<getBLPrpCcoinsDetail().getSize();j++){
						prpCcoinsDetailSchema = getBLPrpCcoinsDetail().getArr(j);
						if(prpCcoinsSchema.getSerialNo().equals(prpCcoinsDetailSchema.getSerialNo())){
							sumAmount = Double.parseDouble(prpCcoinsDetailSchema.getCoinsAmount());
							sumPremium = Double.parseDouble(prpCcoinsDetailSchema.getCoinsPremium());
							break;
						}
					}
				}
        	}
        	if(coinsRate == 0){
				coinsRate = 100;
			}else{//回写保单金额信息(即可用金额信息)
				getBLPrpCmain().getArr(0).setSumAmount(sumAmount + "");
				getBLPrpCmain().getArr(0).setSumPremium(sumPremium + "");
			}
        	double sumItemAmount = 0;   //共保总保额
        	double sumItemPremium = 0;  //共保总保费
        	double itemAmount = 0;      //险别赔偿限额
        	double itemPremium = 0;     //险别保费
        	
    		DecimalFormat decimalFormat = new DecimalFormat("0.00");
        	for(int i=0;i<getBLPrpCitemKind().getSize();i++){
        		//计算险别保费和保额
        		if("Y".equals(getBLPrpCitemKind().getArr(i).getCalculateFlag())){
        			if(i + 1 == getBLPrpCitemKind().getSize()){
            			itemAmount = sumAmount - sumItemAmount;
            			itemPremium = sumPremium - sumItemPremium;
            		}
            		else{
            			itemAmount = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getAmount())/coinsRate * 100)));
            			itemPremium = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getPremium())/coinsRate * 100)));
            			sumItemAmount += itemAmount;
            			sumItemPremium += itemPremium;
            		}
            		getBLPrpCitemKind().getArr(i).setAmount(itemAmount+"");
        			getBLPrpCitemKind().getArr(i).setPremium(itemPremium+"");
        		}else{
            		itemAmount = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getAmount())/coinsRate * 100)));
            		itemPremium = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getPremium())/coinsRate * 100)));
            		getBLPrpCitemKind().getArr(i).setAmount(itemAmount+"");
        			getBLPrpCitemKind().getArr(i).setPremium(itemPremium+"");
        			sumItemPremium += itemPremium;
        		}
                
        	}
            double bedPremium = 0;
            double hospitalPremium = 0;
            double kindWorkerPremium = 0;
            double workerPremium = 0;
            double nursePremium = 0;
            double roomPremium = 0;
            double nClinicPremium = 0;
            double clinicPremium = 0;
            double unitAmount = 0;
            double lawSuitAmount =0;
            double benchMarkPremium =0;
            double deductible = 0;
            double limitAmount = 0;
            //险别
            for(int i=0;i<getBLPrpCitemKind().getSize();i++){
                bedPremium = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getBedPremium())/coinsRate * 100)));
                hospitalPremium = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getHospitalPremium())/coinsRate * 100)));
                kindWorkerPremium = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getKindWorkerPremium())/coinsRate * 100)));
                workerPremium = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getWorkerPremium())/coinsRate * 100)));
                nursePremium = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getNursePremium())/coinsRate * 100)));
                roomPremium = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getRoomPremium())/coinsRate * 100)));
                nClinicPremium = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getNClinicPremium())/coinsRate * 100)));
                clinicPremium = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getClinicPremium())/coinsRate * 100)));
                unitAmount = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getUnitAmount())/coinsRate * 100)));
                lawSuitAmount =Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getLawSuitAmount())/coinsRate * 100)));
                deductible =Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getDeductible())/coinsRate * 100)));
                getBLPrpCitemKind().getArr(i).setBedPremium(bedPremium+"");
                getBLPrpCitemKind().getArr(i).setHospitalPremium(hospitalPremium+"");
                getBLPrpCitemKind().getArr(i).setKindWorkerPremium(kindWorkerPremium+"");
                getBLPrpCitemKind().getArr(i).setWorkerPremium(workerPremium+"");
                getBLPrpCitemKind().getArr(i).setNursePremium(nursePremium+"");
                getBLPrpCitemKind().getArr(i).setRoomPremium(roomPremium+"");
                getBLPrpCitemKind().getArr(i).setNClinicPremium(nClinicPremium+"");
                getBLPrpCitemKind().getArr(i).setClinicPremium(clinicPremium+"");
                getBLPrpCitemKind().getArr(i).setUnitAmount(unitAmount+"");
                getBLPrpCitemKind().getArr(i).setLawSuitAmount(lawSuitAmount+"");
                getBLPrpCitemKind().getArr(i).setDeductible(deductible+"");
                //基准保费
                benchMarkPremium=Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCitemKind().getArr(i).getBenchMarkPremium())/coinsRate * 100)));
                getBLPrpCitemKind().getArr(i).setBenchMarkPremium(benchMarkPremium+"");
            }

            //保户赔款限额
            for(int i=0;i<getBLPrpCmain().getSize();i++){
                limitAmount = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCmain().getArr(i).getLimitAmount())/coinsRate * 100)));
                getBLPrpCmain().getArr(i).setLimitAmount(limitAmount+"");
            }


            //农险
            if("31".equals(getBLPrpCmain().getArr(0).getClassCode())||
            		"32".equals(getBLPrpCmain().getArr(0).getClassCode())){
                sumItemAmount = 0;   //共保总保额
                sumItemPremium = 0;  //共保总保费
                itemAmount = 0;      //险别赔偿限额
                itemPremium = 0;     //险别保费
                for(int i=0;i<getBlPrpCitemKindAgri().getSize();i++){
                    //计算农险
                	// "0"表示基准赔偿限额，只有基准赔偿限额需要共保分摊，否则会出现超出最大值的现象；
                    if("0".equals(getBlPrpCitemKindAgri().getArr(i).getTimes())){
                		itemAmount = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBlPrpCitemKindAgri().getArr(i).getUnitAmount())/coinsRate * 100)));
                		getBlPrpCitemKindAgri().getArr(i).setUnitAmount(itemAmount+"");
                    }
                }
            }

            //赔款计划
            sumItemAmount = 0;   //已保总保险金额
            sumItemPremium = 0;  //已保总保费
            itemAmount = 0;      //赔款计划保额
            itemPremium = 0;     //赔款计划保费
            for(int i=0;i<getBLPrpCplan().getSize();i++){
                //计算赔款计划
            	if(i + 1 == getBLPrpCplan().getSize()){
        			itemPremium = sumPremium - sumItemPremium;
        		}
        		else{
        			itemPremium = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpCplan().getArr(i).getPlanFee())/coinsRate * 100)));
        			sumItemPremium += itemPremium;
        		}
        		getBLPrpCplan().getArr(i).setPlanFee(itemPremium+"");
            }
            //保户赔款计划
            sumItemAmount = 0;   //已保总保险金额
            sumItemPremium = 0;  //已保总保费
            itemAmount = 0;      //保户赔款计划保险金额
            itemPremium = 0;     //保户赔款计划保费
            for(int i=0;i<getBLPrpClimit().getSize();i++){
        		itemPremium = Double.parseDouble(decimalFormat.format((Double.parseDouble(getBLPrpClimit().getArr(i).getLimitFee())/coinsRate * 100)));
        		getBLPrpClimit().getArr(i).setLimitFee(itemPremium+"");
            }
        }
    }

   public BLCIInsureRiskWarning getBlCIInsureRiskWarning() {
       return blCIInsureRiskWarning;
}

public void setBlCIInsureRiskWarning(BLCIInsureRiskWarning blCIInsureRiskWarning) {
	this.blCIInsureRiskWarning = blCIInsureRiskWarning;
}

public BLPrpCRiskFactor getBLPrpCRiskFactor() {
       return blPrpCRiskFactor;
   }

   public void setBLPrpCRiskFactor(BLPrpCRiskFactor blPrpCRiskFactor) {
       this.blPrpCRiskFactor = blPrpCRiskFactor;
   }

   public BLPrpCmedCompenStandard getBLPrpCmedCompenStandard() {
       return blPrpCmedCompenStandard;
   }

   public void setBLPrpCmedCompenStandard(BLPrpCmedCompenStandard blPrpCmedCompenStandard) {
       this.blPrpCmedCompenStandard = blPrpCmedCompenStandard;
   }

    public BLPrpCplanCoins getBlPrpCplanCoins() {
        return blPrpCplanCoins;
    }

    public void setBlPrpCplanCoins(BLPrpCplanCoins blPrpCplanCoins) {
        this.blPrpCplanCoins = blPrpCplanCoins;
    }

    public BLPrpdcustomerrisklevelsub getBlPrpdcustomerrisklevelsub() {
        return blPrpdcustomerrisklevelsub;
    }

    public void setBlPrpdcustomerrisklevelsub(BLPrpdcustomerrisklevelsub blPrpdcustomerrisklevelsub) {
        this.blPrpdcustomerrisklevelsub = blPrpdcustomerrisklevelsub;
    }

    public PrpCmainSchema getPrpCmainSchema(){

        try{
            if(blPrpCmain.getSize()<=0) return null;
            else return blPrpCmain.getArr(0);
        }catch(Exception e){
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }


    public void getDataZBX(DbPool dbpool, String iPolicyNo) throws UserException,Exception{
        blPrpCmain.getData(dbpool, iPolicyNo);
        blPrpCinsured.getData(dbpool, iPolicyNo);
        blPrpCitemCar.getData(dbpool, iPolicyNo);
        blPrpCplan.getData(dbpool, iPolicyNo);
        blPrpCitemKind.getData(dbpool, iPolicyNo);
        blPrpCvirturlItem.getData(dbpool, iPolicyNo);
    }
    public void getDataZBX(String iPolicyNo) throws UserException,Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            this.getDataZBX(dbpool, iPolicyNo);
        }catch(Exception e){
           dbpool.close();
            return;
        }finally{
            dbpool.close();
        }

    }

}
