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

public class BLPolicyTg implements Cloneable{
	private BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
	private BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();
	private BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
	private BLPrpCmain blPrpCmain = new BLPrpCmain();
	private BLPrpCplan blPrpCplan = new BLPrpCplan();
	private BLPrpCplanCoins blPrpCplanCoins = new BLPrpCplanCoins();

  private BLCIInsureRiskWarning blCIInsureRiskWarning = new BLCIInsureRiskWarning();
	private BLPrpCRiskFactor blPrpCRiskFactor = new BLPrpCRiskFactor();
	private BLPrpCmedCompenStandard blPrpCmedCompenStandard = new BLPrpCmedCompenStandard();
  private BLPrpdcustomerrisklevelsub blPrpdcustomerrisklevelsub = new BLPrpdcustomerrisklevelsub();
  private BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();

	public void becomeEffective(DBManager dbManager,String policyNo,String payDate,boolean usePlat) throws Exception {
		String strProposalNo ="";
		DbPool dbpool = new DbPool();
		try {
			dbManager.open(AppConfig.get("sysconst.UNDWRTDATASOURCE"));
			dbManager.beginTransaction();
			dbpool.setDBManager(dbManager);

			blPrpCmain.getData(dbpool,policyNo);
			blPrpCitemCar.getData(dbpool,policyNo);
			strProposalNo=blPrpCmain.getArr(0).getProposalNo();

			if ("4".equals(blPrpCmain.getArr(0).getUnderWriteFlag())) 
			{
				blPrpCmain.getArr(0).setUnderWriteFlag("1");
				blPrpCmain.getArr(0).setPayDate(payDate);
				blPrpCmain.getArr(0).setUnderWriteEndDate(String.valueOf(new DateTime(new Date(), 13)));
				blPrpCmain.getArr(0).setUnderwritestartdate(String.valueOf(new DateTime(new Date(), 13)));
				
				//校验起保日期与缴费日期能否解析
        DateFormat df = new SimpleDateFormat("yyyy-mm-dd");
        try {
          Date startDate = df.parse(blPrpCmain.getArr(0).getStartDate());
          Date paydate = df.parse(payDate);
          startDate.getTime();
          paydate.getTime();
        } catch (Exception e) {
          throw new Exception("缴费确认日期回写失败!");
        }

				blPrpCmain.update(dbpool);
				BLPrpCmainOrigin blPrpCmainOrigin = new BLPrpCmainOrigin();
				blPrpCmainOrigin.getData(dbpool,policyNo);
				blPrpCmainOrigin.getArr(0).setUnderWriteFlag("1");
				blPrpCmainOrigin.getArr(0).setPayDate(payDate);
				blPrpCmainOrigin.getArr(0).setUnderWriteEndDate(String.valueOf(new DateTime(new Date(), 13)));
				blPrpCmainOrigin.getArr(0).setUnderwritestartdate(String.valueOf(new DateTime(new Date(), 13)));
				 try {
          Date startDate = df.parse(blPrpCmainOrigin.getArr(0).getStartDate());
          Date paydate = df.parse(payDate);
          startDate.getTime();
          paydate.getTime();
        } catch (Exception e) {
          throw new Exception("缴费确认日期回写失败!");
        }

				blPrpCmainOrigin.update(dbpool);
				//保单生效时将投保单的危险单位信息转到保单
				BLTdangerToCdangerAction blTdangerToCdangerAction = new BLTdangerToCdangerAction();
				blTdangerToCdangerAction.getPrpTdangerUnitToPrpC(strProposalNo,policyNo,dbManager);
			} else {
				throw new Exception("见费出单的保单已生效,不能重复操作!");
			}
			dbManager.commitTransaction();
			dbManager.close();

		} catch (UserException ue) {
			dbManager.rollbackTransaction();
			ue.printStackTrace();
			throw ue;
		} catch (SQLException e) {
			dbManager.rollbackTransaction();
			e.printStackTrace();
			throw e;
		} catch (Exception e) {
			dbManager.rollbackTransaction();
			e.printStackTrace();
			throw e;
		} finally {
			dbManager.close();
		}

	}

	
	//按共保比例将金额、保费换算为全部份额
	public void evaluateCoinsFromSelfToAll(String coinsPremiumType)
			throws Exception {
		
		double coinsRate= 0;
		double Amount = 0;
		double Premium = 0;
		
		//coinsPremiumType为"1"时才换算，否则不处理
		if("1".equals(coinsPremiumType)){
			PrpCcoinsSchema prpCcoinsSchema = null;
			PrpCcoinsDetailSchema prpCcoinsDetailSchema = null;
			for(int i=0; i<this.getBLPrpCcoins().getSize();i++){
				prpCcoinsSchema = this.getBLPrpCcoins().getArr(i);
				if("1".equals(prpCcoinsSchema.getCoinsType())){
					coinsRate = Double.parseDouble(prpCcoinsSchema.getCoinsRate());
				}
				
				//共保类型为0时取对应明细中的保额和保费
				if("0".equals(prpCcoinsSchema.getCoinsType())){
					for(int j=0; j <this.getBLPrpCcoinsDetail().getSize(); j++){
						prpCcoinsDetailSchema = this.getBLPrpCcoinsDetail().getArr(j);
						if(prpCcoinsSchema.getSerialNo().equals(prpCcoinsDetailSchema.getSerialNo())){
							Amount = Double.parseDouble(prpCcoinsDetailSchema.getCoinsAmount());
							Premium = Double.parseDouble(prpCcoinsDetailSchema.getCoinsPremium());
							break;
						}
					}
				}
			}
			
			this.getBLPrpCmain().getArr(0).setSumAmount(Amount + "");//保额
			this.getBLPrpCmain().getArr(0).setSumPremium(Premium + "");//总保费
			
			double sumItemAmount = 0;
			double sumItemPremium = 0;
			double itemAmount = 0;
			double itemPremium = 0;
			//每个险种换算及保费赋值
			DecimalFormat decimalFormat =new DecimalFormat("0.00"); 
			for(int i=0; i<getBLPrpCitemKind().getSize(); i++){
				if("Y".equals(this.getBLPrpCitemKind().getArr(i).getCalculateFlag())){
					if((i+1) == this.getBLPrpCitemKind().getSize()){
						//最后一项用总额减去已换算之和
						itemAmount = Amount - sumItemAmount;
						itemPremium = Premium - sumItemPremium;
					}else{
						itemAmount = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getAmount())/coinsRate*100));
						itemPremium = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getPremium())/coinsRate*100));
						sumItemAmount = sumItemAmount + itemAmount;
						sumItemPremium = sumItemPremium + itemPremium;
					}	
					
					this.getBLPrpCitemKind().getArr(i).setAmount(itemAmount + "");
					this.getBLPrpCitemKind().getArr(i).setPremium(itemPremium + "");
				}else{
					itemAmount = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getAmount())/coinsRate*100));
					itemPremium = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getPremium())/coinsRate*100));
					this.getBLPrpCitemKind().getArr(i).setAmount(itemAmount + "");
					this.getBLPrpCitemKind().getArr(i).setPremium(itemPremium + "");
					sumItemPremium = sumItemPremium + itemPremium;
				} 
			}
			
			//各险种中的费用项换算
			double bedPremium = 0; 
			double hospitalPremium = 0;
			double kindWorkerPremium = 0;
			double workerPremium = 0;
			double nursePremium = 0;
			double roomPremium = 0;
			double nClinicPremium = 0;
			double clinicPremium = 0;
			double unitAmount = 0;
			double lawSuitAmount = 0;
			double benchMarkPremium = 0;
			for (int i = 0; i < this.getBLPrpCitemKind().getSize(); i++) {
				bedPremium = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getBedPremium()) /coinsRate * 100));
				hospitalPremium = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getHospitalPremium()) /coinsRate * 100));
				kindWorkerPremium = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getKindWorkerPremium()) /coinsRate * 100));
				workerPremium = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getWorkerPremium()) /coinsRate * 100));
				nursePremium = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getNursePremium()) /coinsRate * 100));
				roomPremium = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getRoomPremium()) /coinsRate * 100));
				nClinicPremium = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getNClinicPremium()) /coinsRate * 100));
				clinicPremium = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getClinicPremium()) /coinsRate * 100));
				unitAmount = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getUnitAmount()) /coinsRate * 100));
				lawSuitAmount = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getLawSuitAmount()) /coinsRate * 100));
				
				this.getBLPrpCitemKind().getArr(i).setBedPremium(bedPremium+ "");
				this.getBLPrpCitemKind().getArr(i).setHospitalPremium(hospitalPremium+ "");
				this.getBLPrpCitemKind().getArr(i).setKindWorkerPremium(kindWorkerPremium+ "");
				this.getBLPrpCitemKind().getArr(i).setWorkerPremium(workerPremium+ "");
				this.getBLPrpCitemKind().getArr(i).setNursePremium(nursePremium+ "");
				this.getBLPrpCitemKind().getArr(i).setRoomPremium(roomPremium+ "");
				this.getBLPrpCitemKind().getArr(i).setNClinicPremium(nClinicPremium+ "");
				this.getBLPrpCitemKind().getArr(i).setClinicPremium(clinicPremium+ "");
				this.getBLPrpCitemKind().getArr(i).setUnitAmount(unitAmount+ "");
				this.getBLPrpCitemKind().getArr(i).setLawSuitAmount(lawSuitAmount+ "");
				
				//基准保费处理
				benchMarkPremium = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()) /coinsRate * 100));
				this.getBLPrpCitemKind().getArr(i).setBenchMarkPremium(benchMarkPremium+ "");
				
				}
			
			//险类31、32时换算PrpCitemKindAgri
			if("31".equals(this.getBLPrpCmain().getArr(0).getClassCode()) ||"32".equals(this.getBLPrpCmain().getArr(0).getClassCode())){
					sumItemAmount = 0;
					sumItemPremium = 0;
					itemAmount = 0;
					itemPremium = 0;
					
					for(int i=0; i<this.getBlPrpCitemKindAgri().getSize(); i++){
						//times为0的单位保额换算
						if("0".equals(this.getBlPrpCitemKindAgri().getArr(i).getTimes())){
							itemAmount = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBlPrpCitemKindAgri().getArr(i).getUnitAmount())/coinsRate*100));
							this.getBlPrpCitemKindAgri().getArr(i).setUnitAmount(itemAmount + "");
						}
					}
			}
			
			sumItemAmount = 0;
			sumItemPremium = 0;
			itemAmount = 0;
			itemPremium = 0;
			
			//PrpCplan换算，最后一项用总保费减去已换算之和
			for(int i=0; i<this.getBLPrpCplan().getSize(); i++){
				if((i+1) == this.getBLPrpCplan().getSize()){
					itemPremium = Premium - sumItemPremium;
				}else{
					itemPremium = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpCplan().getArr(i).getPlanFee())/coinsRate*100));
					sumItemPremium = sumItemPremium + itemPremium;
				}
				this.getBLPrpCplan().getArr(i).setPlanFee(itemPremium + "");
			}
				
			sumItemAmount = 0;
			sumItemPremium = 0;
			itemAmount = 0;
			itemPremium = 0;
			
			//PrpClimit换算
			for(int i=0; i<this.getBLPrpClimit().getSize(); i++){
					itemPremium = Double.parseDouble(decimalFormat.format(Double.parseDouble(this.getBLPrpClimit().getArr(i).getLimitFee())/coinsRate*100));
				this.getBLPrpClimit().getArr(i).setLimitFee(itemPremium + "");
			}
		}
	}
	
	
		public BLCIInsureRiskWarning getBlCIInsureRiskWarning() {
			return blCIInsureRiskWarning;
		}
		
		public void setBlCIInsureRiskWarning(
				BLCIInsureRiskWarning blCIInsureRiskWarning) {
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

		public void setBlPrpdcustomerrisklevelsub(
				BLPrpdcustomerrisklevelsub blPrpdcustomerrisklevelsub) {
			this.blPrpdcustomerrisklevelsub = blPrpdcustomerrisklevelsub;
		}
		
		public PrpCmainSchema getPrpCmainSchema() {
			try {
				if (blPrpCmain.getSize() <= 0) {
					return null;
				}
				return blPrpCmain.getArr(0);
			} catch (Exception e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
		}

		   public void getDataZBX(DbPool dbpool, String iPolicyNo)
			        throws UserException, Exception {
			        blPrpCmain.getData(dbpool, iPolicyNo);
			        blPrpCinsured.getData(dbpool, iPolicyNo);
			        blPrpCitemCar.getData(dbpool, iPolicyNo);
			        blPrpCplan.getData(dbpool, iPolicyNo);
			        blPrpCitemKind.getData(dbpool, iPolicyNo);
			        blPrpCvirturlItem.getData(dbpool, iPolicyNo);
			    }
		   
		   public void getDataZBX(String iPolicyNo)
			        throws UserException, Exception {
			        DbPool dbpool = new DbPool();
			        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			        try {
			            getDataZBX(dbpool, iPolicyNo);
			        } catch (Exception ex) {
			            dbpool.close();
			            return;
			        } finally {
			            dbpool.close();
			        }
			    }
	}
