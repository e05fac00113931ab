package com.sylarix.prpall.blsvr.cb;
import com.sylarix.jkx.blsvr.BLMedicalCpEndorChgDetail;
import com.sylarix.nyx.blsvr.BLHouseCpEndorChgDetail;
import com.sylarix.nyx.blsvr.BLPlantingCpEndorChgDetail;
import com.sylarix.nyx.blsvr.BLZH03CpPolicyList;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHRiskFactor;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHaddress;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHbatch;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHcarDevice;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHcarDriver;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHcarshipTax;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHcoins;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHcoinsDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHengage;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHexpense;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHfee;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHinsured;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHinsuredArtif;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHinsuredNature;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemCar;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemCarExt;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemCargo;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemDevice;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemHouse;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemKindAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemProp;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemShip;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHlimit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmain;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainCargo;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainCasualty;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainCoeff;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainConstruct;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainCredit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainInvest;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainLiab;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainLoan;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainProp;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmedCompenStandard;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHname;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHplan;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHprofit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHprofitDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHreinsCeded;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHreinsReceive;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHrenewal;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHriskProfit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHshipDriver;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHsubsidy;
import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHmain;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class BLGJBHPolicyTg implements Cloneable
{
	// saveForEndor 调用时置为 true
	private boolean saveForEndorFlag = false;

	private BLPrpGJBHaddress BLPrpGJBHaddress = new BLPrpGJBHaddress();
	private BLPrpGJBHbatch BLPrpGJBHbatch = new BLPrpGJBHbatch();
	private BLPrpGJBHcarDevice BLPrpGJBHcarDevice = new BLPrpGJBHcarDevice();
	private BLPrpGJBHcarDriver BLPrpGJBHcarDriver = new BLPrpGJBHcarDriver();
	private BLPrpGJBHcoins BLPrpGJBHcoins = new BLPrpGJBHcoins();
	private BLPrpGJBHengage BLPrpGJBHengage = new BLPrpGJBHengage();
	private BLPrpGJBHfee BLPrpGJBHfee = new BLPrpGJBHfee();
	private BLPrpGJBHinsured BLPrpGJBHinsured = new BLPrpGJBHinsured();
	private BLPrpGJBHinsuredArtif BLPrpGJBHinsuredArtif = new BLPrpGJBHinsuredArtif();
	private BLPrpGJBHinsuredNature BLPrpGJBHinsuredNature = new BLPrpGJBHinsuredNature();
	private BLPrpGJBHitemAgri BLPrpGJBHitemAgri = new BLPrpGJBHitemAgri();
	private BLPrpGJBHitemCar BLPrpGJBHitemCar = new BLPrpGJBHitemCar();
	private BLPrpGJBHitemCarExt BLPrpGJBHitemCarExt = new BLPrpGJBHitemCarExt();
	private BLPrpGJBHitemCargo BLPrpGJBHitemCargo = new BLPrpGJBHitemCargo();
	private BLPrpGJBHitemDevice BLPrpGJBHitemDevice = new BLPrpGJBHitemDevice();
	private BLPrpGJBHitemHouse BLPrpGJBHitemHouse = new BLPrpGJBHitemHouse();
	private BLPrpGJBHitemKind BLPrpGJBHitemKind = new BLPrpGJBHitemKind();
	private BLPrpGJBHitemKindAgri BLPrpGJBHitemkindAgri = new BLPrpGJBHitemKindAgri();
	private BLPrpGJBHitemProp BLPrpGJBHitemProp = new BLPrpGJBHitemProp();
	private BLPrpGJBHitemShip BLPrpGJBHitemShip = new BLPrpGJBHitemShip();
	private BLPrpGJBHlimit BLPrpGJBHlimit = new BLPrpGJBHlimit();
	private BLPrpGJBHmain BLPrpGJBHmain = new BLPrpGJBHmain();
	private BLPrpGJBHmainAgri BLPrpGJBHmainAgri = new BLPrpGJBHmainAgri();
	private BLPrpGJBHmainCargo BLPrpGJBHmainCargo = new BLPrpGJBHmainCargo();
	private BLPrpGJBHmainCoeff BLPrpGJBHmainCoeff = new BLPrpGJBHmainCoeff();
	private BLPrpGJBHmainConstruct BLPrpGJBHmainConstruct = new BLPrpGJBHmainConstruct();
	private BLPrpGJBHmainCredit BLPrpGJBHmainCredit = new BLPrpGJBHmainCredit();
	private BLPrpGJBHmainInvest BLPrpGJBHmainInvest = new BLPrpGJBHmainInvest();
	private BLPrpGJBHmainLiab BLPrpGJBHmainLiab = new BLPrpGJBHmainLiab();
	private BLPrpGJBHmainLoan BLPrpGJBHmainLoan = new BLPrpGJBHmainLoan();
	private BLPrpGJBHmainProp BLPrpGJBHmainProp = new BLPrpGJBHmainProp();
	private BLPrpGJBHname BLPrpGJBHname = new BLPrpGJBHname();
	private BLPrpGJBHplan BLPrpGJBHplan = new BLPrpGJBHplan();
	private BLPrpGJBHprofit BLPrpGJBHprofit = new BLPrpGJBHprofit();
	private BLPrpGJBHprofitDetail BLPrpGJBHprofitDetail = new BLPrpGJBHprofitDetail();
	private BLPrpGJBHrenewal BLPrpGJBHrenewal = new BLPrpGJBHrenewal();
	private BLPrpGJBHshipDriver BLPrpGJBHshipDriver = new BLPrpGJBHshipDriver();
	private BLPrpGJBHreinsReceive BLPrpGJBHreinsReceive = new BLPrpGJBHreinsReceive();
	private BLPrpGJBHcoinsDetail BLPrpGJBHcoinsDetail = new BLPrpGJBHcoinsDetail();

	private BLPlantingCpEndorChgDetail bLPlantingCpEndorChgDetail = new BLPlantingCpEndorChgDetail();// 种植险附表
	private BLMedicalCpEndorChgDetail bLMedicalCpEndorChgDetail = new BLMedicalCpEndorChgDetail();// 医疗附表
	private BLHouseCpEndorChgDetail bLHouseCpEndorChgDetail = new BLHouseCpEndorChgDetail();// 房屋附表

	/**
	 * 根据清单号注销 ZH03 投保清单
	 * 
	 * @param dbpool
	 * @param inusreListCode
	 * @throws UserException
	 * @throws Exception
	 */
	public void cancelZH03InsurList(DbPool dbpool, String inusreListCode) throws UserException, Exception
	{
		BLZH03CpPolicyList bLZH03CpPolicyList = new BLZH03CpPolicyList();
		bLZH03CpPolicyList.cancelInsureList(dbpool, inusreListCode);
	}

	/**
	 * 根据清单号删除种植险附表数据，出错时不抛出异常
	 * 
	 * @param iInusreListCode 清单号
	 * @throws Exception
	 */
	public void cancelPlantList(String iInusreListCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			bLPlantingCpEndorChgDetail.cancel(dbpool, iInusreListCode);
		}
		catch (Exception e)
		{
			dbpool.close();
			return;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 根据清单号删除医疗附表数据，出错时不抛出异常
	 * 
	 * @param iInusreListCode
	 * @throws Exception
	 */
	public void cancelMedicalList(String iInusreListCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("JKXDataSource");
		try
		{
			bLMedicalCpEndorChgDetail.cancel(dbpool, iInusreListCode);
		}
		catch (Exception e)
		{
			dbpool.close();
			return;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 根据清单号删除房屋附表数据，出错时不抛出异常
	 * 
	 * @param iInusreListCode
	 * @throws Exception
	 */
	public void cancelHouseList(String iInusreListCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			bLHouseCpEndorChgDetail.cancel(dbpool, iInusreListCode);
		}
		catch (Exception e)
		{
			dbpool.close();
			return;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 在事务中按保单号删除保单数据
	 * 
	 * @param iPolicyNo
	 * @throws Exception
	 */
	public void cancel(String iPolicyNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			cancel(dbpool, iPolicyNo, "Y");
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception exception)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 先按批单号删除，再保存所有非空的表
	 * 
	 * @param dbpool
	 * @throws UserException
	 * @throws Exception
	 */
	public void saveForEndor(DbPool dbpool) throws UserException, Exception
	{
		String strEndorseNo = BLPrpGJBHmain.getArr(0).getEndorseNo();

		saveForEndorFlag = true;

		// 保存前先根据批单号删除相关表
		cancel(dbpool, strEndorseNo, "Y");

		if (BLPrpGJBHmain.getSize() > 0)
		{
			BLPrpGJBHmain.save(dbpool);
		}
		if (BLPrpGJBHrenewal.getSize() > 0)
		{
			BLPrpGJBHrenewal.save(dbpool);
		}
		if (BLPrpGJBHinsured.getSize() > 0)
		{
			BLPrpGJBHinsured.save(dbpool);
		}
		if (BLPrpGJBHinsuredNature.getSize() > 0)
		{
			BLPrpGJBHinsuredNature.save(dbpool);
		}
		if (BLPrpGJBHinsuredArtif.getSize() > 0)
		{
			BLPrpGJBHinsuredArtif.save(dbpool);
		}
		if (BLPrpGJBHaddress.getSize() > 0)
		{
			BLPrpGJBHaddress.save(dbpool);
		}
		if (BLPrpGJBHbatch.getSize() > 0)
		{
			BLPrpGJBHbatch.save(dbpool);
		}
		if (BLPrpGJBHitemCar.getSize() > 0)
		{
			BLPrpGJBHitemCar.save(dbpool);
		}
		if (BLPrpGJBHitemCarExt.getSize() > 0)
		{
			BLPrpGJBHitemCarExt.save(dbpool);
		}
		if (BLPrpGJBHcarDriver.getSize() > 0)
		{
			BLPrpGJBHcarDriver.save(dbpool);
		}
		if (BLPrpGJBHcarshipTax.getSize() > 0)
		{
			BLPrpGJBHcarshipTax.save(dbpool);
		}
		if (BLPrpGJBHcarDevice.getSize() > 0)
		{
			BLPrpGJBHcarDevice.save(dbpool);
		}
		if (BLPrpGJBHitemKind.getSize() > 0)
		{
			BLPrpGJBHitemKind.save(dbpool);
		}
		if (BLPrpGJBHplan.getSize() > 0)
		{
			BLPrpGJBHplan.save(dbpool);
		}
		if (BLPrpGJBHfee.getSize() > 0)
		{
			BLPrpGJBHfee.save(dbpool);
		}
		if (BLPrpGJBHengage.getSize() > 0)
		{
			BLPrpGJBHengage.save(dbpool);
		}
		if (BLPrpGJBHprofit.getSize() > 0)
		{
			BLPrpGJBHprofit.save(dbpool);
		}
		if (BLPrpGJBHprofitDetail.getSize() > 0)
		{
			BLPrpGJBHprofitDetail.save(dbpool);
		}
		if (BLPrpGJBHreinsReceive.getSize() > 0)
		{
			BLPrpGJBHreinsReceive.save(dbpool);
		}
		if (BLPrpGJBHitemShip.getSize() > 0)
		{
			BLPrpGJBHitemShip.save(dbpool);
		}
		if (BLPrpGJBHshipDriver.getSize() > 0)
		{
			BLPrpGJBHshipDriver.save(dbpool);
		}
		if (BLPrpGJBHlimit.getSize() > 0)
		{
			BLPrpGJBHlimit.save(dbpool);
		}
		if (BLPrpGJBHname.getSize() > 0)
		{
			BLPrpGJBHname.save(dbpool);
		}
		if (BLPrpGJBHcoins.getSize() > 0)
		{
			BLPrpGJBHcoins.save(dbpool);
		}
		if (BLPrpGJBHmainProp.getSize() > 0)
		{
			BLPrpGJBHmainProp.save(dbpool);
		}
		if (BLPrpGJBHmainCargo.getSize() > 0)
		{
			BLPrpGJBHmainCargo.save(dbpool);
		}
		if (BLPrpGJBHitemAgri.getSize() > 0)
		{
			BLPrpGJBHitemAgri.save(dbpool);
		}
		if (BLPrpGJBHitemCargo.getSize() > 0)
		{
			BLPrpGJBHitemCargo.save(dbpool);
		}
		if (BLPrpGJBHitemDevice.getSize() > 0)
		{
			BLPrpGJBHitemDevice.save(dbpool);
		}
		if (BLPrpGJBHitemHouse.getSize() > 0)
		{
			BLPrpGJBHitemHouse.save(dbpool);
		}
		if (BLPrpGJBHitemProp.getSize() > 0)
		{
			BLPrpGJBHitemProp.save(dbpool);
		}
		if (BLPrpGJBHmainAgri.getSize() > 0)
		{
			BLPrpGJBHmainAgri.save(dbpool);
		}
		if (BLPrpGJBHmainCoeff.getSize() > 0)
		{
			BLPrpGJBHmainCoeff.save(dbpool);
		}
		if (BLPrpGJBHmainConstruct.getSize() > 0)
		{
			BLPrpGJBHmainConstruct.save(dbpool);
		}
		if (BLPrpGJBHmainCredit.getSize() > 0)
		{
			BLPrpGJBHmainCredit.save(dbpool);
		}
		if (BLPrpGJBHmainInvest.getSize() > 0)
		{
			BLPrpGJBHmainInvest.save(dbpool);
		}
		if (BLPrpGJBHmainLiab.getSize() > 0)
		{
			BLPrpGJBHmainLiab.save(dbpool);
		}
		if (BLPrpGJBHmainLoan.getSize() > 0)
		{
			BLPrpGJBHmainLoan.save(dbpool);
		}
		if (BLPrpGJBHcoinsDetail.getSize() > 0)
		{
			BLPrpGJBHcoinsDetail.save(dbpool);
		}
		if (BLPrpGJBHriskProfit.getSize() > 0)
		{
			BLPrpGJBHriskProfit.save(dbpool);
		}
		if (BLPrpGJBHmainCasualty.getSize() > 0)
		{
			BLPrpGJBHmainCasualty.save(dbpool);
		}
		if (BLPrpGJBHexpense.getSize() > 0)
		{
			BLPrpGJBHexpense.save(dbpool);
		}
		if (BLPrpGJBHitemkindAgri.getSize() > 0)
		{
			BLPrpGJBHitemkindAgri.save(dbpool);
		}
		if (BLPrpGJBHreinsCeded.getSize() > 0)
		{
			BLPrpGJBHreinsCeded.save(dbpool);
		}

		if (BLPrpGJBHsubsidy.getSize() > 0)
		{
			BLPrpGJBHsubsidy.save(dbpool);
		}

		if (BLPrpGJBHRiskFactor.getSize() > 0)
		{
			BLPrpGJBHRiskFactor.save(dbpool);
		}

		if (BLPrpGJBHmedCompenStandard.getSize() > 0)
		{
			BLPrpGJBHmedCompenStandard.save(dbpool);
		}
	}

	/**
	 * 空实现，不做任何计算
	 */
	public void calculate()
	{
	}

	/**
	 * 校验同一车辆是否存在保期重叠的其他保单
	 * 
	 * @return 存在保期重复时为 true
	 * @throws UserException
	 * @throws Exception
	 */
	public boolean checkPeriod() throws UserException, Exception
	{
		String strPrpGJBHitemCarWherePart = "";
		String strPrpGJBHmainWherePart = "";
		String strProposalTemp = "";
		String strMessage = "";

		int intCount = 0;
		int iCount = 0;

		BLPrpGJBHitemCar BLPrpGJBHitemCarTemp = new BLPrpGJBHitemCar();
		BLPrpGJBHmain BLPrpGJBHmainTemp = new BLPrpGJBHmain();
		DBPrpGJBHmain DBPrpGJBHMainTemp = new DBPrpGJBHmain();
		if (BLPrpGJBHitemCar.getArr(0).getLicenseNo().equals("\u6682\u672a\u4e0a\u724c") || BLPrpGJBHitemCar.getArr(0).getLicenseNo().equals("\u5de5\u5730\u8f66"))
		{
			return false;
		}
		try
		{
			// 单引号转义，防止拼接进查询条件时被注入
			strPrpGJBHitemCarWherePart = "LicenseNo='" + String.valueOf(BLPrpGJBHitemCar.getArr(0).getLicenseNo()).replace("'", "''") + "'" + "AND LicenseColorCode=" + "'" + String.valueOf(BLPrpGJBHitemCar.getArr(0).getLicenseColorCode()).replace("'", "''") + "'" + "AND CarKindCode=" + "'" + String.valueOf(BLPrpGJBHitemCar.getArr(0).getCarKindCode()).replace("'", "''") + "'";
			BLPrpGJBHitemCarTemp.query(strPrpGJBHitemCarWherePart, 0);
			for (intCount = 0; intCount < BLPrpGJBHitemCarTemp.getSize(); intCount++)
			{
				strPrpGJBHmainWherePart = "PolicyNo = '" + BLPrpGJBHitemCarTemp.getArr(intCount).getPolicyNo() + "'" + " AND subStr(PrpGJBHmain.OthFlag,4,1)!=" + "'1'" + " AND subStr(PrpGJBHmain.OthFlag,3,1)!=" + "'1'" + " AND subStr(PrpGJBHmain.OthFlag,2,1)!=" + "'1'";
				BLPrpGJBHmainTemp.query(strPrpGJBHmainWherePart);
				if (BLPrpGJBHmainTemp.getSize() > 0)
				{
					if (BLPrpGJBHmainTemp.getArr(0).getStartDate().compareTo(BLPrpGJBHmain.getArr(0).getEndDate()) <= 0 && BLPrpGJBHmainTemp.getArr(0).getEndDate().compareTo(BLPrpGJBHmain.getArr(0).getStartDate()) >= 0)
					{
						if (!BLPrpGJBHmainTemp.getArr(0).getProposalNo().equals(BLPrpGJBHmain.getArr(0).getProposalNo()))
						{
							strProposalTemp = strProposalTemp + BLPrpGJBHmainTemp.getArr(0).getProposalNo();
						}
					}
				}
			}
	
			if (strProposalTemp.length() > 0 && strProposalTemp != null)
			{
				strMessage = "\u672c\u8f66\u4e0e\u4ee5\u4e0b\u6295\u4fdd\u5355\u53f7\u5b58\u5728\u4fdd\u671f\u91cd\u590d:" + strProposalTemp;
				return true;
			}
			else
			{
				return false;
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw e;
		}
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}

	public void getDataNew(String iPolicyNo) throws UserException, Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			getDataNew(dbpool, iPolicyNo);
		}
		catch (Exception e)
		{
			dbpool.close();
			return;
		}
		finally
		{
			dbpool.close();
		}
	}

	public void getDataNew(DbPool dbpool, String iPolicyNo) throws UserException, Exception
	{
		BLPrpGJBHmain.getData(dbpool, iPolicyNo);
		BLPrpGJBHitemKind.getData(dbpool, iPolicyNo);
		BLPrpGJBHfee.getData(dbpool, iPolicyNo);
	}
}
