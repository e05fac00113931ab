package com.sylarix.prpall.blsvr.cb;
import com.sylarix.nyx.blsvr.BLHouseCpEndorChgDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpGJRiskFactor;
import com.sylarix.prpall.blsvr.pg.BLPrpGJaddress;
import com.sylarix.prpall.blsvr.pg.BLPrpGJbatch;
import com.sylarix.prpall.blsvr.pg.BLPrpGJcarDevice;
import com.sylarix.prpall.blsvr.pg.BLPrpGJcarDriver;
import com.sylarix.prpall.blsvr.pg.BLPrpGJcarshipTax;
import com.sylarix.prpall.blsvr.pg.BLPrpGJcoins;
import com.sylarix.prpall.blsvr.pg.BLPrpGJcoinsDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpGJengage;
import com.sylarix.prpall.blsvr.pg.BLPrpGJexpense;
import com.sylarix.prpall.blsvr.pg.BLPrpGJfee;
import com.sylarix.prpall.blsvr.pg.BLPrpGJinsured;
import com.sylarix.prpall.blsvr.pg.BLPrpGJinsuredArtif;
import com.sylarix.prpall.blsvr.pg.BLPrpGJinsuredNature;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemCar;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemCarExt;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemCargo;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemDevice;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemHouse;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemKindAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemProp;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemShip;
import com.sylarix.prpall.blsvr.pg.BLPrpGJlimit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmain;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainCargo;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainCasualty;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainCoeff;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainConstruct;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainCredit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainInvest;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainLiab;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainLoan;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainProp;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmedCompenStandard;
import com.sylarix.prpall.blsvr.pg.BLPrpGJname;
import com.sylarix.prpall.blsvr.pg.BLPrpGJplan;
import com.sylarix.prpall.blsvr.pg.BLPrpGJprofit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJprofitDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpGJreinsCeded;
import com.sylarix.prpall.blsvr.pg.BLPrpGJreinsReceive;
import com.sylarix.prpall.blsvr.pg.BLPrpGJrenewal;
import com.sylarix.prpall.blsvr.pg.BLPrpGJriskProfit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJshipDriver;
import com.sylarix.prpall.blsvr.pg.BLPrpGJsubsidy;
import com.sylarix.prpall.dbsvr.pg.DBPrpGJmain;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class BLGJPolicyTg implements Cloneable {

	private boolean saveForEndorFlag = false; // 是否为批改保存的标志

	private BLPrpGJaddress BLPrpGJaddress = new BLPrpGJaddress();

	private BLPrpGJbatch BLPrpGJbatch = new BLPrpGJbatch();

	private BLPrpGJcarDevice BLPrpGJcarDevice = new BLPrpGJcarDevice();

	private BLPrpGJcarDriver BLPrpGJcarDriver = new BLPrpGJcarDriver();

	private BLPrpGJcoins BLPrpGJcoins = new BLPrpGJcoins();

	private BLPrpGJengage BLPrpGJengage = new BLPrpGJengage();

	private BLPrpGJfee BLPrpGJfee = new BLPrpGJfee();

	private BLPrpGJinsured BLPrpGJinsured = new BLPrpGJinsured();

	private BLPrpGJinsuredArtif BLPrpGJinsuredArtif = new BLPrpGJinsuredArtif();

	private BLPrpGJinsuredNature BLPrpGJinsuredNature = new BLPrpGJinsuredNature();

	private BLPrpGJitemAgri BLPrpGJitemAgri = new BLPrpGJitemAgri();

	private BLPrpGJitemCar BLPrpGJitemCar = new BLPrpGJitemCar();

	private BLPrpGJitemCarExt BLPrpGJitemCarExt = new BLPrpGJitemCarExt();

	private BLPrpGJitemCargo BLPrpGJitemCargo = new BLPrpGJitemCargo();

	private BLPrpGJitemDevice BLPrpGJitemDevice = new BLPrpGJitemDevice();

	private BLPrpGJitemHouse BLPrpGJitemHouse = new BLPrpGJitemHouse();

	private BLPrpGJitemKind BLPrpGJitemKind = new BLPrpGJitemKind();

	private BLPrpGJitemKindAgri BLPrpGJitemkindAgri = new BLPrpGJitemKindAgri();

	private BLPrpGJitemProp BLPrpGJitemProp = new BLPrpGJitemProp();

	private BLPrpGJitemShip BLPrpGJitemShip = new BLPrpGJitemShip();

	private BLPrpGJlimit BLPrpGJlimit = new BLPrpGJlimit();

	private BLPrpGJmain BLPrpGJmain = new BLPrpGJmain();

	private BLPrpGJmainAgri BLPrpGJmainAgri = new BLPrpGJmainAgri();

	private BLPrpGJmainCargo BLPrpGJmainCargo = new BLPrpGJmainCargo();

	private BLPrpGJmainCoeff BLPrpGJmainCoeff = new BLPrpGJmainCoeff();

	private BLPrpGJmainConstruct BLPrpGJmainConstruct = new BLPrpGJmainConstruct();

	private BLPrpGJmainCredit BLPrpGJmainCredit = new BLPrpGJmainCredit();

	private BLPrpGJmainInvest BLPrpGJmainInvest = new BLPrpGJmainInvest();

	private BLPrpGJmainLiab BLPrpGJmainLiab = new BLPrpGJmainLiab();

	private BLPrpGJmainLoan BLPrpGJmainLoan = new BLPrpGJmainLoan();

	private BLPrpGJmainProp BLPrpGJmainProp = new BLPrpGJmainProp();

	private BLPrpGJname BLPrpGJname = new BLPrpGJname();

	private BLPrpGJplan BLPrpGJplan = new BLPrpGJplan();

	private BLPrpGJprofit BLPrpGJprofit = new BLPrpGJprofit();

	private BLPrpGJprofitDetail BLPrpGJprofitDetail = new BLPrpGJprofitDetail();

	private BLPrpGJrenewal BLPrpGJrenewal = new BLPrpGJrenewal();

	private BLPrpGJshipDriver BLPrpGJshipDriver = new BLPrpGJshipDriver();

	private BLPrpGJreinsReceive BLPrpGJreinsReceive = new BLPrpGJreinsReceive();

	private BLPrpGJcoinsDetail BLPrpGJcoinsDetail = new BLPrpGJcoinsDetail();

	private BLPrpGJriskProfit BLPrpGJriskProfit = new BLPrpGJriskProfit();

	// 分项工伤险保额
	private BLPrpGJmainCasualty BLPrpGJmainCasualty = new BLPrpGJmainCasualty();

	// 费用子表
	private BLPrpGJexpense BLPrpGJexpense = new BLPrpGJexpense();

	// 分保明细
	private BLPrpGJreinsCeded BLPrpGJreinsCeded = new BLPrpGJreinsCeded();

	private BLPrpGJcarshipTax BLPrpGJcarshipTax = new BLPrpGJcarshipTax();

	private BLPrpGJsubsidy BLPrpGJsubsidy = new BLPrpGJsubsidy();// 补贴信息初始化

	private BLHouseCpEndorChgDetail bLHouseCpEndorChgDetail = new BLHouseCpEndorChgDetail();// 关联到住商的批单信息表

	// 风险管理信息表
	private BLPrpGJRiskFactor BLPrpGJRiskFactor = new BLPrpGJRiskFactor();

	public void cancelHouseList(String iInusreListCode) throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			bLHouseCpEndorChgDetail.cancel(dbpool, iInusreListCode);
		} catch (Exception e) {
			dbpool.close();
			return;
		} finally {
			dbpool.close();
		}
	}

	public void cancel(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, iPolicyNo, "Y");
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 批改保存：先删除批单号下原有数据，再将各表中的数据逐一保存
	 */
	public void saveForEndor(DbPool dbpool) throws UserException, Exception {
		String strEndorseNo = BLPrpGJmain.getArr(0).getEndorseNo();
		saveForEndorFlag = true;
		// 先删除原先纪录

		cancel(dbpool, strEndorseNo, "Y");

		// 保单表如果有数据新增
		if (BLPrpGJmain.getSize() > 0) {
			BLPrpGJmain.save(dbpool);
		}
		// 续保信息
		if (BLPrpGJrenewal.getSize() > 0) {
			BLPrpGJrenewal.save(dbpool);
		}
		// New 被保人副表
		if (BLPrpGJinsured.getSize() > 0) {
			BLPrpGJinsured.save(dbpool);
		}
		// 被保人性质
		if (BLPrpGJinsuredNature.getSize() > 0) {
			BLPrpGJinsuredNature.save(dbpool);
		}
		// 被保人成份
		if (BLPrpGJinsuredArtif.getSize() > 0) {
			BLPrpGJinsuredArtif.save(dbpool);
		}
		// New 地址子表
		if (BLPrpGJaddress.getSize() > 0) {
			BLPrpGJaddress.save(dbpool);
		}
		// New 批量被保人
		if (BLPrpGJbatch.getSize() > 0) {
			BLPrpGJbatch.save(dbpool);
		}
		// 车辆单独信息
		if (BLPrpGJitemCar.getSize() > 0) {

			BLPrpGJitemCar.save(dbpool);
		}
		// New 车辆明细信息
		if (BLPrpGJitemCarExt.getSize() > 0) {
			BLPrpGJitemCarExt.save(dbpool);
		}
		// New 允许驾车人
		if (BLPrpGJcarDriver.getSize() > 0) {
			BLPrpGJcarDriver.save(dbpool);
		}
		// New 车船税表
		if (BLPrpGJcarshipTax.getSize() > 0) {
			BLPrpGJcarshipTax.save(dbpool);
		}
		// New 车上辅助设备表
		if (BLPrpGJcarDevice.getSize() > 0) {
			BLPrpGJcarDevice.save(dbpool);
		}
		// 险种
		if (BLPrpGJitemKind.getSize() > 0) {
			BLPrpGJitemKind.save(dbpool);
		}
		// New 计划赔付信息表 （依赖险种）
		if (BLPrpGJplan.getSize() > 0) {
			BLPrpGJplan.save(dbpool);
		}
		// New 费用表
		if (BLPrpGJfee.getSize() > 0) {
			BLPrpGJfee.save(dbpool);
		}
		// New 特别约定表
		if (BLPrpGJengage.getSize() > 0) {
			BLPrpGJengage.save(dbpool);
		}

		// New 利润主信息表
		if (BLPrpGJprofit.getSize() > 0) {
			BLPrpGJprofit.save(dbpool);
		}
		// New 利润细信息表
		if (BLPrpGJprofitDetail.getSize() > 0) {
			BLPrpGJprofitDetail.save(dbpool);
		}
		// New 分保临分业务表
		if (BLPrpGJreinsReceive.getSize() > 0) {
			BLPrpGJreinsReceive.save(dbpool);
		}
		// 船舶
		if (BLPrpGJitemShip.getSize() > 0) {
			BLPrpGJitemShip.save(dbpool);
		}
		// 船舶 驾驶人
		if (BLPrpGJshipDriver.getSize() > 0) {
			BLPrpGJshipDriver.save(dbpool);
		}
		// 限额表
		if (BLPrpGJlimit.getSize() > 0) {
			BLPrpGJlimit.save(dbpool);
		}
		// New 险种名及其他名表
		if (BLPrpGJname.getSize() > 0) {
			BLPrpGJname.save(dbpool);
		}
		// 共保明细
		if (BLPrpGJcoins.getSize() > 0) {
			BLPrpGJcoins.save(dbpool);
		}
		// New 明细表财产主表
		if (BLPrpGJmainProp.getSize() > 0) {
			BLPrpGJmainProp.save(dbpool);
		}
		// New 物流主表
		if (BLPrpGJmainCargo.getSize() > 0) {
			BLPrpGJmainCargo.save(dbpool);
		}
		// New 农险标的信息表
		if (BLPrpGJitemAgri.getSize() > 0) {
			BLPrpGJitemAgri.save(dbpool);
		}
		// New 物流细表
		if (BLPrpGJitemCargo.getSize() > 0) {
			BLPrpGJitemCargo.save(dbpool);
		}
		if (BLPrpGJitemDevice.getSize() > 0) {
			BLPrpGJitemDevice.save(dbpool);
		}
		if (BLPrpGJitemHouse.getSize() > 0) {
			BLPrpGJitemHouse.save(dbpool);
		}
		if (BLPrpGJitemProp.getSize() > 0) {
			BLPrpGJitemProp.save(dbpool);
		}
		// 农险主表
		if (BLPrpGJmainAgri.getSize() > 0) {
			BLPrpGJmainAgri.save(dbpool);
		}
		// New 浮动系数表
		if (BLPrpGJmainCoeff.getSize() > 0) {
			BLPrpGJmainCoeff.save(dbpool);
		}
		// New 工程主表
		if (BLPrpGJmainConstruct.getSize() > 0) {
			BLPrpGJmainConstruct.save(dbpool);
		}
		// New 信用主表
		if (BLPrpGJmainCredit.getSize() > 0) {
			BLPrpGJmainCredit.save(dbpool);
		}
		// New 投资主表
		if (BLPrpGJmainInvest.getSize() > 0) {
			BLPrpGJmainInvest.save(dbpool);
		}
		// New 责任主表
		if (BLPrpGJmainLiab.getSize() > 0) {
			BLPrpGJmainLiab.save(dbpool);
		}
		// New 贷款主表
		if (BLPrpGJmainLoan.getSize() > 0) {
			BLPrpGJmainLoan.save(dbpool);
		}
		// New 共保明细表
		if (BLPrpGJcoinsDetail.getSize() > 0) {
			BLPrpGJcoinsDetail.save(dbpool);
		}
		// New 风险利润表
		if (BLPrpGJriskProfit.getSize() > 0) {
			BLPrpGJriskProfit.save(dbpool);
		}
		// 分项工伤险保额
		if (BLPrpGJmainCasualty.getSize() > 0) {
			BLPrpGJmainCasualty.save(dbpool);
		}
		// 费用子表
		if (BLPrpGJexpense.getSize() > 0) {
			BLPrpGJexpense.save(dbpool);
		}
		// 农业险明细表
		if (BLPrpGJitemkindAgri.getSize() > 0) {
			BLPrpGJitemkindAgri.save(dbpool);
		}
		// 分保明细
		if (BLPrpGJreinsCeded.getSize() > 0) {
			BLPrpGJreinsCeded.save(dbpool);
		}
		// 补贴细表保存
		if (BLPrpGJsubsidy.getSize() > 0) {
			BLPrpGJsubsidy.save(dbpool);
		}
		// 风险管理信息表的保存
		if (BLPrpGJRiskFactor.getSize() > 0) {
			BLPrpGJRiskFactor.save(dbpool);
		}
		if (BLPrpGJmedCompenStandard.getSize() > 0) {
			BLPrpGJmedCompenStandard.save(dbpool);
		}

	}

	public void calculate() {

	}

	/**
	 * 校验本车是否与其他投保单存在保期重复
	 * 
	 * @return 存在保期重复时返回true
	 */
	@SuppressWarnings("unused")
	public boolean checkPeriod() throws UserException, Exception {
		String strPrpGJitemCarWherePart = "";
		String strPrpGJmainWherePart = "";
		String strProposalTemp = "";
		String strMessage = "";
		int intCount = 0;
		int iCount = 0;
		BLPrpGJitemCar BLPrpGJitemCarTemp = new BLPrpGJitemCar();
		BLPrpGJmain BLPrpGJmainTemp = new BLPrpGJmain();

		DBPrpGJmain dbPrpDMainTemp = new DBPrpGJmain();
		if (BLPrpGJitemCar.getArr(0).getLicenseNo().equals("暂未上牌")
				|| BLPrpGJitemCar.getArr(0).getLicenseNo().equals("工地车")) {
			// 暂未上牌、工地车不校验保期
			return false;
		}
		try {
			// 根据车牌号等信息到车辆信息表取出PolicyNo（值中的单引号转义）
			strPrpGJitemCarWherePart = "LicenseNo='"
					+ String.valueOf(BLPrpGJitemCar.getArr(0).getLicenseNo()).replace("'", "''") + "'"
					+ "AND LicenseColorCode=" + "'"
					+ String.valueOf(BLPrpGJitemCar.getArr(0).getLicenseColorCode()).replace("'", "''") + "'"
					+ "AND CarKindCode=" + "'"
					+ String.valueOf(BLPrpGJitemCar.getArr(0).getCarKindCode()).replace("'", "''") + "'";
			BLPrpGJitemCarTemp.query(strPrpGJitemCarWherePart, 0);
			// 根据PolicyNo到主表取出有效的单证信息
			for (intCount = 0; intCount < BLPrpGJitemCarTemp.getSize(); intCount++) {
				strPrpGJmainWherePart = "PolicyNo = '"
						+ String.valueOf(BLPrpGJitemCarTemp.getArr(intCount).getPolicyNo()).replace("'", "''")
						+ "'" + " AND subStr(PrpGJmain.OthFlag,4,1)!=" + "'1'"
						+ " AND subStr(PrpGJmain.OthFlag,3,1)!=" + "'1'"
						+ " AND subStr(PrpGJmain.OthFlag,2,1)!=" + "'1'";
				BLPrpGJmainTemp.query(strPrpGJmainWherePart);
				if (BLPrpGJmainTemp.getSize() > 0
						&& BLPrpGJmainTemp.getArr(0).getStartDate()
								.compareTo(
										BLPrpGJmain.getArr(0).getEndDate()) <= 0
						&& BLPrpGJmainTemp.getArr(0).getEndDate().compareTo(
								BLPrpGJmain.getArr(0).getStartDate()) >= 0
						&& !BLPrpGJmainTemp.getArr(0).getProposalNo().equals(
								BLPrpGJmain.getArr(0).getProposalNo())) {
					strProposalTemp += (BLPrpGJmainTemp.getArr(0)
							.getProposalNo());
				}
			}
			if (strProposalTemp.length() > 0 && strProposalTemp != null) {
				strMessage = "本车与以下投保单号存在保期重复:" + strProposalTemp;
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;

		}
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public void getDataNew(String iPolicyNo) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getDataNew(dbpool, iPolicyNo);
		} catch (Exception e) {
			dbpool.close();
			return;
		} finally {
			dbpool.close();
		}
	}

	public void getDataNew(DbPool dbpool, String iPolicyNo)
			throws UserException, Exception {

		BLPrpGJmain.getData(dbpool, iPolicyNo);
		BLPrpGJitemKind.getData(dbpool, iPolicyNo);
		BLPrpGJfee.getData(dbpool, iPolicyNo);
	}

}
