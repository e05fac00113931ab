package com.sylarix.prpall.blsvr.cb;
import com.sylarix.jkx.blsvr.BLMedicalCpEndorChgDetail;
import com.sylarix.nyx.blsvr.BLHerdGJPolicyList;
import com.sylarix.nyx.blsvr.BLHouseCpEndorChgDetail;
import com.sylarix.nyx.blsvr.BLPlanting31GJPolicyList;
import com.sylarix.nyx.blsvr.BLPlantingGJPolicyList;
import com.sylarix.nyx.blsvr.BLZH03CpPolicyList;
import com.sylarix.nyx.blsvr.BLZH03GJPolicyList;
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
import com.sylarix.prpall.blsvr.pg.BLPrpGJfeild;
import com.sylarix.prpall.blsvr.pg.BLPrpGJguaranty;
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
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainSub;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmedCompenStandard;
import com.sylarix.prpall.blsvr.pg.BLPrpGJname;
import com.sylarix.prpall.blsvr.pg.BLPrpGJplan;
import com.sylarix.prpall.blsvr.pg.BLPrpGJprofit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJprofitDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpGJration;
import com.sylarix.prpall.blsvr.pg.BLPrpGJreinsCeded;
import com.sylarix.prpall.blsvr.pg.BLPrpGJreinsReceive;
import com.sylarix.prpall.blsvr.pg.BLPrpGJrenewal;
import com.sylarix.prpall.blsvr.pg.BLPrpGJriskProfit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJshipDriver;
import com.sylarix.prpall.blsvr.pg.BLPrpGJsubsidy;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class BLGJPolicyTg implements Cloneable
{
    private boolean saveForEndorFlag = false;

    private BLPrpGJaddress BLPrpGJaddress = new BLPrpGJaddress();
    private BLPrpGJbatch BLPrpGJbatch = new BLPrpGJbatch();
    private BLPrpGJcarDevice BLPrpGJcarDevice = new BLPrpGJcarDevice();
    private BLPrpGJcarDriver BLPrpGJcarDriver = new BLPrpGJcarDriver();
    private BLPrpGJcoins BLPrpGJcoins = new BLPrpGJcoins();
    private BLPrpGJengage BLPrpGJengage = new BLPrpGJengage();
    private BLPrpGJfee BLPrpGJfee = new BLPrpGJfee();
    private BLPrpGJguaranty BLPrpGJguaranty = new BLPrpGJguaranty();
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
    private BLPrpGJmainSub BLPrpGJmainSub = new BLPrpGJmainSub();
    private BLPrpGJname BLPrpGJname = new BLPrpGJname();
    private BLPrpGJplan BLPrpGJplan = new BLPrpGJplan();
    private BLPrpGJprofit BLPrpGJprofit = new BLPrpGJprofit();
    private BLPrpGJprofitDetail BLPrpGJprofitDetail = new BLPrpGJprofitDetail();
    private BLPrpGJrenewal BLPrpGJrenewal = new BLPrpGJrenewal();
    private BLPrpGJshipDriver BLPrpGJshipDriver = new BLPrpGJshipDriver();
    private BLPrpGJreinsReceive BLPrpGJreinsReceive = new BLPrpGJreinsReceive();
    private BLPrpGJration BLPrpGJration = new BLPrpGJration();
    private BLPrpGJcoinsDetail BLPrpGJcoinsDetail = new BLPrpGJcoinsDetail();
    private BLPrpGJriskProfit BLPrpGJriskProfit = new BLPrpGJriskProfit();

    private BLHerdGJPolicyList blHerdGJPolicyList = new BLHerdGJPolicyList();
    private BLPlantingGJPolicyList bLPlantingGJPolicyList = new BLPlantingGJPolicyList();
    private BLPlanting31GJPolicyList bLPlanting31GJPolicyList = new BLPlanting31GJPolicyList();
    private BLMedicalCpEndorChgDetail bLMedicalCpEndorChgDetail = new BLMedicalCpEndorChgDetail();
    private BLHouseCpEndorChgDetail bLHouseCpEndorChgDetail = new BLHouseCpEndorChgDetail();
    private BLZH03GJPolicyList bLZH03GJPolicyList = new BLZH03GJPolicyList();

    /**
     * 获取养殖险清单
     * @param endorseNo
     * @throws UserException
     * @throws Exception
     */
    public void getInsureListData(String endorseNo) throws UserException,Exception{
        this.blHerdGJPolicyList.getData(endorseNo);
    }

    /**
     * 获取种植险清单
     * @param insureListCode
     * @throws UserException
     * @throws Exception
     */
    public void getPlantInsureListData(String insureListCode) throws UserException,Exception{
        this.bLPlantingGJPolicyList.getData(insureListCode);
    }

    /**
     * 获取31号种植险清单
     * @param endorseNo
     * @throws UserException
     * @throws Exception
     */
    public void getPlant31PolicyListData(String endorseNo) throws UserException,Exception{
        this.bLPlanting31GJPolicyList.getData(endorseNo);
    }

    /**
     *  获取医疗险清单分页信息（每页20条）
     * @param insureListCode
     * @param strPageNum
     * @throws UserException
     * @throws Exception
     */
    public void getMedicalInsureListData(String insureListCode,int strPageNum) throws UserException,Exception{
        this.bLMedicalCpEndorChgDetail.getInsureListData(insureListCode,strPageNum,20);
    }

    /**
     * 获取住房保险清单分页信息（每页20条）
     * @param insureListCode
     * @param strPageNum
     * @throws UserException
     * @throws Exception
     */
    public void getHouseInsureListData(String insureListCode,int strPageNum) throws UserException,Exception{
        this.bLHouseCpEndorChgDetail.getInsureListData(insureListCode,strPageNum,20);
    }
    /**
     * 获取医疗险清单
     * @param insureListCode
     * @throws UserException
     * @throws Exception
     */
    public void getMedicalInsureListData(String insureListCode) throws UserException,Exception{
        this.bLMedicalCpEndorChgDetail.getData(insureListCode);
    }

    /**
     * 获取住房保险清单
     * @param insureListCode
     * @throws UserException
     * @throws Exception
     */
    public void getHouseInsureListData(String insureListCode) throws UserException,Exception{
        this.bLHouseCpEndorChgDetail.getData(insureListCode);
    }

    /**
     * 获取ZH03清单
     * @param insureListCode
     * @throws UserException
     * @throws Exception
     */
    public void getZH03InsureListData(String insureListCode) throws UserException,Exception{
        this.bLZH03GJPolicyList.getData(insureListCode);
    }

    /**
     * 注销保单
     * @param dbpool
     * @param iPolicyNo 保单号
     * @param strOption 为"Y"时同时注销保单主表
     * @throws UserException
     * @throws Exception
     */
    public void cancel(DbPool dbpool,String iPolicyNo,String strOption) throws UserException,Exception
    {
        BLPrpGJmain BLPrpGJmain = new BLPrpGJmain();
        BLPrpGJrenewal BLPrpGJrenewal = new BLPrpGJrenewal();
        BLPrpGJinsured BLPrpGJinsured = new BLPrpGJinsured();
        BLPrpGJaddress BLPrpGJaddress = new BLPrpGJaddress();
        BLPrpGJitemCar BLPrpGJitemCar = new BLPrpGJitemCar();
        BLPrpGJitemCarExt BLPrpGJitemCarExt = new BLPrpGJitemCarExt();
        BLPrpGJcarDriver BLPrpGJcarDriver = new BLPrpGJcarDriver();
        BLPrpGJcarDevice BLPrpGJcarDevice = new BLPrpGJcarDevice();
        BLPrpGJitemKind BLPrpGJitemKind = new BLPrpGJitemKind();
        BLPrpGJplan BLPrpGJplan = new BLPrpGJplan();
        BLPrpGJfee BLPrpGJfee = new BLPrpGJfee();
        BLPrpGJengage BLPrpGJengage = new BLPrpGJengage();
        BLPrpGJprofit BLPrpGJprofit = new BLPrpGJprofit();
        BLPrpGJprofitDetail BLPrpGJprofitDetail = new BLPrpGJprofitDetail();
        BLPrpGJreinsReceive BLPrpGJreinsReceive = new BLPrpGJreinsReceive();
        BLPrpGJitemShip BLPrpGJitemShip = new BLPrpGJitemShip();
        BLPrpGJshipDriver BLPrpGJshipDriver = new BLPrpGJshipDriver();
        BLPrpGJlimit BLPrpGJlimit = new BLPrpGJlimit();
        BLPrpGJmainProp BLPrpGJmainProp = new BLPrpGJmainProp();
        BLPrpGJmainCargo BLPrpGJmainCargo = new BLPrpGJmainCargo();
        BLPrpGJitemAgri BLPrpGJitemAgri = new BLPrpGJitemAgri();
        BLPrpGJitemCargo BLPrpGJitemCargo = new BLPrpGJitemCargo();
        BLPrpGJitemDevice BLPrpGJitemDevice = new BLPrpGJitemDevice();
        BLPrpGJitemHouse BLPrpGJitemHouse = new BLPrpGJitemHouse();
        BLPrpGJitemProp BLPrpGJitemProp = new BLPrpGJitemProp();
        BLPrpGJmainAgri BLPrpGJmainAgri = new BLPrpGJmainAgri();
        BLPrpGJmainCoeff BLPrpGJmainCoeff = new BLPrpGJmainCoeff();
        BLPrpGJmainConstruct BLPrpGJmainConstruct = new BLPrpGJmainConstruct();
        BLPrpGJmainCredit BLPrpGJmainCredit = new BLPrpGJmainCredit();
        BLPrpGJmainInvest BLPrpGJmainInvest = new BLPrpGJmainInvest();
        BLPrpGJmainLiab BLPrpGJmainLiab = new BLPrpGJmainLiab();
        BLPrpGJmainLoan BLPrpGJmainLoan = new BLPrpGJmainLoan();
        BLPrpGJcoins BLPrpGJcoins = new BLPrpGJcoins();
        BLPrpGJration BLPrpGJration = new BLPrpGJration();
        BLPrpGJmainSub BLPrpGJmainSub = new BLPrpGJmainSub();
        BLPrpGJbatch BLPrpGJbatch = new BLPrpGJbatch();
        BLPrpGJguaranty BLPrpGJguaranty = new BLPrpGJguaranty();
        BLPrpGJcoinsDetail BLPrpGJcoinsDetail = new BLPrpGJcoinsDetail();
        BLPrpGJriskProfit BLPrpGJriskProfit = new BLPrpGJriskProfit();
        BLPrpGJmainCasualty BLPrpGJmainCasualty = new BLPrpGJmainCasualty();
        BLPrpGJRiskFactor BLPrpGJRiskFactor = new BLPrpGJRiskFactor();
        BLPrpGJmedCompenStandard BLPrpGJmedCompenStandard = new BLPrpGJmedCompenStandard();

        BLPrpGJitemKindAgri BLPrpGJitemKindAgri = new BLPrpGJitemKindAgri();
        BLPrpGJexpense BLPrpGJexpense = new BLPrpGJexpense();
        BLPrpGJreinsCeded BLPrpGJreinsCeded = new BLPrpGJreinsCeded();
        BLPrpGJsubsidy BLPrpGJsubsidy = new BLPrpGJsubsidy();
        BLPrpGJfeild BLPrpGJfeild = new BLPrpGJfeild();

        BLPrpGJguaranty.cancel(dbpool,iPolicyNo); //担保信息表
        BLPrpGJbatch.cancel(dbpool,iPolicyNo);    //集体信息表
        BLPrpGJration.cancel(dbpool,iPolicyNo);
        BLPrpGJrenewal.cancel(dbpool,iPolicyNo); //续保信息表

        BLPrpGJinsured.cancel(dbpool,iPolicyNo);  //被保险人表
        BLPrpGJinsuredNature.cancel(dbpool,iPolicyNo); //被保险人性质
        BLPrpGJinsuredArtif.cancel(dbpool,iPolicyNo);
        BLPrpGJaddress.cancel(dbpool,iPolicyNo);  //地址信息表

        BLPrpGJitemCar.cancel(dbpool,iPolicyNo);  //车辆标的表

        BLPrpGJitemCarExt.cancel(dbpool,iPolicyNo);  //车辆扩展
        BLPrpGJcarDriver.cancel(dbpool,iPolicyNo);  //车辆驾驶员
        BLPrpGJcarDevice.cancel(dbpool,iPolicyNo);  //车辆设备
        BLPrpGJitemKindAgri.cancel(dbpool,iPolicyNo);//农险险种表

        BLPrpGJsubsidy.cancel(dbpool,iPolicyNo); //保费补贴表
        BLPrpGJfeild.cancel(dbpool,iPolicyNo); //农险信息表

        BLPrpGJitemKind.cancel(dbpool,iPolicyNo); //险种信息表
        BLPrpGJplan.cancel(dbpool,iPolicyNo); //险种计划表
        BLPrpGJcoinsDetail.cancel(dbpool,iPolicyNo);//共保明细表
        BLPrpGJcoins.cancel(dbpool,iPolicyNo); //共保主表
        BLPrpGJfee.cancel(dbpool,iPolicyNo); //费用信息表
        BLPrpGJengage.cancel(dbpool,iPolicyNo); //特约信息表
        BLPrpGJprofit.cancel(dbpool,iPolicyNo); //盈亏奖罚表
        BLPrpGJprofitDetail.cancel(dbpool,iPolicyNo); //盈亏奖罚明细表
        BLPrpGJreinsReceive.cancel(dbpool,iPolicyNo); //分入表
        BLPrpGJitemShip.cancel(dbpool,iPolicyNo); //船舶标的表
        BLPrpGJshipDriver.cancel(dbpool,iPolicyNo); //船舶驾驶员
        BLPrpGJlimit.cancel(dbpool,iPolicyNo); //责任限额表
        BLPrpGJname.cancel(dbpool,iPolicyNo);
        BLPrpGJmainProp.cancel(dbpool,iPolicyNo); //企财险主表
        BLPrpGJmainCargo.cancel(dbpool,iPolicyNo); //货运险主表
        BLPrpGJitemAgri.cancel(dbpool,iPolicyNo); //农险标的表
        BLPrpGJitemCargo.cancel(dbpool,iPolicyNo); //货物运输表
        BLPrpGJitemDevice.cancel(dbpool,iPolicyNo); //设备标的表
        BLPrpGJitemHouse.cancel(dbpool,iPolicyNo); //房屋标的表
        BLPrpGJitemProp.cancel(dbpool,iPolicyNo); //企财险标的表
        BLPrpGJmainAgri.cancel(dbpool,iPolicyNo); //农险保单表
        BLPrpGJmainCoeff.cancel(dbpool,iPolicyNo); //主表系数
        BLPrpGJmainConstruct.cancel(dbpool,iPolicyNo); //工程险主表
        BLPrpGJmainCredit.cancel(dbpool,iPolicyNo); //信用险主表
        BLPrpGJmainInvest.cancel(dbpool,iPolicyNo);
        BLPrpGJmainLiab.cancel(dbpool,iPolicyNo); //责任险主表
        BLPrpGJmainLoan.cancel(dbpool,iPolicyNo); //贷款险主表

        BLPrpGJcarshipTax.cancel(dbpool,iPolicyNo); //车船税表

        // 为批改保存时保留附属主表
        if(!this.saveForEndorFlag)
        {
            BLPrpGJmainSub.cancel(dbpool,iPolicyNo);
        }


        BLPrpGJriskProfit.cancel(dbpool,iPolicyNo);
        BLPrpGJmainCasualty.cancel(dbpool,iPolicyNo); //意外险主表
        BLPrpGJexpense.cancel(dbpool,iPolicyNo); //手续费表
        BLPrpGJreinsCeded.cancel(dbpool,iPolicyNo); //分出表
        if (strOption.equals("Y")){
            BLPrpGJmain.cancel(dbpool,iPolicyNo); //保单主表
        }
        BLPrpGJRiskFactor.cancel(dbpool,iPolicyNo);
        BLPrpGJmedCompenStandard.cancel(dbpool,iPolicyNo);   //医疗赔款标准表
    }


    /**
     * 根据批单号删除种植险保单清单表中所有数据
     * @param dbpool
     * @param endorseNo
     * @throws UserException
     * @throws Exception
     */
    public void cancelPlantInsurList(DbPool dbpool,String endorseNo) throws UserException,Exception{
        BLPlantingGJPolicyList bLPlantingGJPolicyList = new BLPlantingGJPolicyList();
        bLPlantingGJPolicyList.cancel(dbpool,endorseNo);
    }

    /**
     * 根据批单号删除31号种植险清单表中所有数据
     * @param dbpool
     * @param endorseNo
     * @throws UserException
     * @throws Exception
     */
    public void cancelPlanting31GJPolicyList(DbPool dbpool,String endorseNo) throws UserException,Exception{
        BLPlanting31GJPolicyList bLPlanting31GJPolicyList = new BLPlanting31GJPolicyList();
        bLPlanting31GJPolicyList.cancel(dbpool,endorseNo);
    }

    /**
     * 删除医疗险清单
     * @param dbpool
     * @param inusreListCode
     * @throws UserException
     * @throws Exception
     */
    public void cancelMedicalInsurList(DbPool dbpool,String inusreListCode) throws UserException,Exception{
        BLMedicalCpEndorChgDetail bLMedicalCpEndorChgDetail = new BLMedicalCpEndorChgDetail();
        bLMedicalCpEndorChgDetail.cancelInsureList(dbpool,inusreListCode);
    }

    /**
     * 删除住房保险清单
     * @param dbpool
     * @param inusreListCode
     * @throws UserException
     * @throws Exception
     */
    public void cancelHouseInsurList(DbPool dbpool,String inusreListCode) throws UserException,Exception{
        BLHouseCpEndorChgDetail bLHouseCpEndorChgDetail = new BLHouseCpEndorChgDetail();
        bLHouseCpEndorChgDetail.cancelInsureList(dbpool,inusreListCode);
    }

    /**
     * 删除ZH03清单
     * @param dbpool
     * @param inusreListCode
     * @throws UserException
     * @throws Exception
     */
    public void cancelZH03InsurList(DbPool dbpool,String inusreListCode) throws UserException,Exception{
        BLZH03CpPolicyList bLZH03CpPolicyList = new BLZH03CpPolicyList();
        bLZH03CpPolicyList.cancelInsureList(dbpool,inusreListCode);
    }

    /**
     * 通过清单code删除种植险数据
     * @param iInusreListCode
     * @throws Exception
     */
    public void cancelPlantList(String iInusreListCode) throws Exception{

        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            this.bLPlantingGJPolicyList.cancel(dbpool, iInusreListCode);
        }
        catch(Exception e){
            dbpool.close();
            return;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * 通过清单code删除医疗险数据
     * @param iInusreListCode
     * @throws Exception
     */
    public void cancelMedicalList(String iInusreListCode) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");
        try
        {
            this.bLMedicalCpEndorChgDetail.cancel(dbpool, iInusreListCode);
        }
        catch(Exception e){
            dbpool.close();
            return;
        }
        finally
        {
            dbpool.close();
        }
    }

}
