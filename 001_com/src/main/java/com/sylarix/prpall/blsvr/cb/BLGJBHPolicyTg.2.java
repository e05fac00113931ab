package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.pg.BLPrpGJBHRiskFactor;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHaddress;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHbatch;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHcarDevice;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHcarDriver;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHcoins;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHcoinsDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHengage;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHexpense;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHfee;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHguaranty;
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
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainSub;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmedCompenStandard;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHname;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHplan;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHprofit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHprofitDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHration;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHreinsCeded;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHreinsReceive;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHrenewal;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHriskProfit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHshipDriver;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHsubsidy;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class BLGJBHPolicyTg implements Cloneable{

	private BLPrpGJBHaddress BLPrpGJBHaddress = new BLPrpGJBHaddress();

	private BLPrpGJBHbatch BLPrpGJBHbatch = new BLPrpGJBHbatch();

	private BLPrpGJBHcarDevice BLPrpGJBHcarDevice = new BLPrpGJBHcarDevice();

	private BLPrpGJBHcarDriver BLPrpGJBHcarDriver = new BLPrpGJBHcarDriver();

	private BLPrpGJBHcoins BLPrpGJBHcoins = new BLPrpGJBHcoins();

	private BLPrpGJBHengage BLPrpGJBHengage = new BLPrpGJBHengage();

	private BLPrpGJBHfee BLPrpGJBHfee = new BLPrpGJBHfee();

	private BLPrpGJBHguaranty BLPrpGJBHguaranty = new BLPrpGJBHguaranty();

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

	private BLPrpGJBHmainSub BLPrpGJBHmainSub = new BLPrpGJBHmainSub();

	private BLPrpGJBHname BLPrpGJBHname = new BLPrpGJBHname();

	private BLPrpGJBHplan BLPrpGJBHplan = new BLPrpGJBHplan();

	private BLPrpGJBHprofit BLPrpGJBHprofit = new BLPrpGJBHprofit();

	private BLPrpGJBHprofitDetail BLPrpGJBHprofitDetail = new BLPrpGJBHprofitDetail();

	private BLPrpGJBHrenewal BLPrpGJBHrenewal = new BLPrpGJBHrenewal();

	private BLPrpGJBHshipDriver BLPrpGJBHshipDriver = new BLPrpGJBHshipDriver();

	private BLPrpGJBHreinsReceive BLPrpGJBHreinsReceive = new BLPrpGJBHreinsReceive();

	private BLPrpGJBHration BLPrpGJBHration = new BLPrpGJBHration();

	private BLPrpGJBHcoinsDetail BLPrpGJBHcoinsDetail = new BLPrpGJBHcoinsDetail();

	private BLPrpGJBHriskProfit BLPrpGJBHriskProfit = new BLPrpGJBHriskProfit();

	/**
	 * 方法名: save
	 * <p/>
	 * 参数:@param iFlag
	 * 参数:@param iLocal
	 * 参数:@throws Exception 设定文件
	 * <p/>
	 * 返回值: void 返回类型
	 * <p/>
	 * 功能: 撤销该批单号原有数据后，在同一事务中保存各非空数据集；出错时回滚 <br>
	 */
	public void save( String iFlag,  boolean iLocal ) throws UserException, Exception {
		String strEndorseNo = BLPrpGJBHmain.getArr(0).getEndorseNo();
		iFlag = iFlag.trim();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool,strEndorseNo,"Y");
		   
			if (this.BLPrpGJBHmain.getSize() > 0)
				this.BLPrpGJBHmain.save(dbpool);

			if (this.BLPrpGJBHrenewal.getSize() > 0)
				this.BLPrpGJBHrenewal.save(dbpool);

			if (this.BLPrpGJBHinsured.getSize() > 0)
				this.BLPrpGJBHinsured.save(dbpool);

			if (this.BLPrpGJBHinsuredNature.getSize() > 0)
				this.BLPrpGJBHinsuredNature.save(dbpool);

			if (this.BLPrpGJBHinsuredArtif.getSize() > 0)
				this.BLPrpGJBHinsuredArtif.save(dbpool);

			if (this.BLPrpGJBHaddress.getSize() > 0)
				this.BLPrpGJBHaddress.save(dbpool);

			if (this.BLPrpGJBHbatch.getSize() > 0)
				this.BLPrpGJBHbatch.save(dbpool);

			if (this.BLPrpGJBHitemCar.getSize() > 0)
				this.BLPrpGJBHitemCar.save(dbpool);

			if (this.BLPrpGJBHitemCarExt.getSize() > 0)
				this.BLPrpGJBHitemCarExt.save(dbpool);

			if (this.BLPrpGJBHcarDriver.getSize() > 0)
				this.BLPrpGJBHcarDriver.save(dbpool);

			if (this.BLPrpGJBHcarDevice.getSize() > 0)
				this.BLPrpGJBHcarDevice.save(dbpool);

			if (this.BLPrpGJBHitemKind.getSize() > 0)
				this.BLPrpGJBHitemKind.save(dbpool);

			if (this.BLPrpGJBHplan.getSize() > 0)
				this.BLPrpGJBHplan.save(dbpool);

			if (this.BLPrpGJBHfee.getSize() > 0)
				this.BLPrpGJBHfee.save(dbpool);

			if (this.BLPrpGJBHengage.getSize() > 0)
				this.BLPrpGJBHengage.save(dbpool);

			if (this.BLPrpGJBHcoins.getSize() > 0)
				this.BLPrpGJBHcoins.save(dbpool);

			if (this.BLPrpGJBHprofit.getSize() > 0)
				this.BLPrpGJBHprofit.save(dbpool);

			if (this.BLPrpGJBHprofitDetail.getSize() > 0)
				this.BLPrpGJBHprofitDetail.save(dbpool);

			if (this.BLPrpGJBHreinsReceive.getSize() > 0)
				this.BLPrpGJBHreinsReceive.save(dbpool);

			if (this.BLPrpGJBHitemShip.getSize() > 0)
				this.BLPrpGJBHitemShip.save(dbpool);

			if (this.BLPrpGJBHshipDriver.getSize() > 0)
				this.BLPrpGJBHshipDriver.save(dbpool);

			if (this.BLPrpGJBHlimit.getSize() > 0)
				this.BLPrpGJBHlimit.save(dbpool);

			if (this.BLPrpGJBHname.getSize() > 0)
				this.BLPrpGJBHname.save(dbpool);

			if (this.BLPrpGJBHmainProp.getSize() > 0)
				this.BLPrpGJBHmainProp.save(dbpool);

			if (this.BLPrpGJBHmainCargo.getSize() > 0)
				this.BLPrpGJBHmainCargo.save(dbpool);

			if (this.BLPrpGJBHitemAgri.getSize() > 0)
				this.BLPrpGJBHitemAgri.save(dbpool);

			if (this.BLPrpGJBHitemCargo.getSize() > 0)
				this.BLPrpGJBHitemCargo.save(dbpool);

			if (this.BLPrpGJBHitemDevice.getSize() > 0)
				this.BLPrpGJBHitemDevice.save(dbpool);

			if (this.BLPrpGJBHitemHouse.getSize() > 0)
				this.BLPrpGJBHitemHouse.save(dbpool);

			if (this.BLPrpGJBHitemProp.getSize() > 0)
				this.BLPrpGJBHitemProp.save(dbpool);

			if (this.BLPrpGJBHmainAgri.getSize() > 0)
				this.BLPrpGJBHmainAgri.save(dbpool);

			if (this.BLPrpGJBHmainCoeff.getSize() > 0)
				this.BLPrpGJBHmainCoeff.save(dbpool);

			if (this.BLPrpGJBHmainConstruct.getSize() > 0)
				this.BLPrpGJBHmainConstruct.save(dbpool);

			if (this.BLPrpGJBHmainCredit.getSize() > 0)
				this.BLPrpGJBHmainCredit.save(dbpool);

			if (this.BLPrpGJBHmainInvest.getSize() > 0)
				this.BLPrpGJBHmainInvest.save(dbpool);

			if (this.BLPrpGJBHmainLiab.getSize() > 0)
				this.BLPrpGJBHmainLiab.save(dbpool);

			if (this.BLPrpGJBHmainLoan.getSize() > 0)
				this.BLPrpGJBHmainLoan.save(dbpool);

			if (this.BLPrpGJBHmainSub.getSize() > 0)
				this.BLPrpGJBHmainSub.save(dbpool);

			if (this.BLPrpGJBHration.getSize() > 0)
				this.BLPrpGJBHration.save(dbpool);

			if (this.BLPrpGJBHguaranty.getSize() > 0)
				this.BLPrpGJBHguaranty.save(dbpool);

			if (this.BLPrpGJBHcoinsDetail.getSize() > 0)
				this.BLPrpGJBHcoinsDetail.save(dbpool);

			if (this.BLPrpGJBHriskProfit.getSize() > 0)
				this.BLPrpGJBHriskProfit.save(dbpool);
			if (this.BLPrpGJBHmainCasualty.getSize() > 0)
				this.BLPrpGJBHmainCasualty.save(dbpool);
			if (this.BLPrpGJBHexpense.getSize() > 0)
				this.BLPrpGJBHexpense.save(dbpool);
			if(this.BLPrpGJBHitemkindAgri.getSize() > 0)
				this.BLPrpGJBHitemkindAgri.save(dbpool);
			//分保
			if(this.BLPrpGJBHreinsCeded.getSize() > 0)
				this.BLPrpGJBHreinsCeded.save(dbpool);
			
			if(this.BLPrpGJBHsubsidy.getSize() > 0)
				this.BLPrpGJBHsubsidy.save(dbpool);
			if(this.BLPrpGJBHRiskFactor.getSize() > 0)
				this.BLPrpGJBHRiskFactor.save(dbpool);
			if(this.BLPrpGJBHmedCompenStandard.getSize() > 0)
				this.BLPrpGJBHmedCompenStandard.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			dbpool.rollbackTransaction();
			return;
		} finally {
			dbpool.close();
		}
	}

}
