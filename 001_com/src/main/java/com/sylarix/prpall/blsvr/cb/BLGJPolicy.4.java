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

public class BLGJPolicy implements Cloneable {

    private boolean saveForEndorFlag = false;//是否要保存调用。

    private BLPrpGJRiskFactor BLPrpGJRiskFactor = new BLPrpGJRiskFactor();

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

    private BLPrpGJmainCasualty BLPrpGJmainCasualty = new BLPrpGJmainCasualty();

    private BLPrpGJexpense BLPrpGJexpense = new BLPrpGJexpense();

    private BLPrpGJreinsCeded BLPrpGJreinsCeded = new BLPrpGJreinsCeded();

    private BLPrpGJcarshipTax BLPrpGJcarshipTax = new BLPrpGJcarshipTax();

    private BLPrpGJsubsidy BLPrpGJsubsidy = new BLPrpGJsubsidy();

    private BLHouseCpEndorChgDetail bLHouseCpEndorChgDetail = new BLHouseCpEndorChgDetail();

    /**
     * 车险契约新单批放信息删除
     *
     * @param iInusreListCode
     * @throws Exception
     */
    public void cancelHouseList(String iInusreListCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");//车险数据源来删除批放信息表
        try {
            bLHouseCpEndorChgDetail.cancel(dbpool, iInusreListCode);
            //单独删除事务处理 不须rollback
        } catch (Exception e) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }
    }

    /**
     * @param iPolicyNo
     * @throws Exception
     */
    public void cancel(String iPolicyNo) throws Exception {

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo, "Y");

            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw (ex);
        } finally {
            dbpool.close();
        }
    }

    public void saveForEndor(DbPool dbpool) throws UserException, Exception {
        String strEndorseNo = BLPrpGJmain.getArr(0).getEndorseNo();
        saveForEndorFlag = true;
        cancel(dbpool, strEndorseNo, "Y");

        if (BLPrpGJmain.getSize() > 0) {
            BLPrpGJmain.save(dbpool);
        }
        if (BLPrpGJrenewal.getSize() > 0) {
            BLPrpGJrenewal.save(dbpool);
        }
        if (BLPrpGJinsured.getSize() > 0) {
            BLPrpGJinsured.save(dbpool);
        }
        if (BLPrpGJinsuredNature.getSize() > 0) {
            BLPrpGJinsuredNature.save(dbpool);
        }
        if (BLPrpGJinsuredArtif.getSize() > 0) {
            BLPrpGJinsuredArtif.save(dbpool);
        }
        if (BLPrpGJaddress.getSize() > 0) {
            BLPrpGJaddress.save(dbpool);
        }
        if (BLPrpGJbatch.getSize() > 0) {
            BLPrpGJbatch.save(dbpool);
        }
        if (BLPrpGJitemCar.getSize() > 0) {
            BLPrpGJitemCar.save(dbpool);
        }
        if (BLPrpGJitemCarExt.getSize() > 0) {
            BLPrpGJitemCarExt.save(dbpool);
        }
        if (BLPrpGJcarDriver.getSize() > 0) {
            BLPrpGJcarDriver.save(dbpool);
        }
        if (BLPrpGJcarshipTax.getSize() > 0) {
            BLPrpGJcarshipTax.save(dbpool);
        }
        if (BLPrpGJcarDevice.getSize() > 0) {
            BLPrpGJcarDevice.save(dbpool);
        }
        if (BLPrpGJitemKind.getSize() > 0) {
            BLPrpGJitemKind.save(dbpool);
        }
        if (BLPrpGJplan.getSize() > 0) {
            BLPrpGJplan.save(dbpool);
        }
        if (BLPrpGJfee.getSize() > 0) {
            BLPrpGJfee.save(dbpool);
        }
        if (BLPrpGJengage.getSize() > 0) {
            BLPrpGJengage.save(dbpool);
        }
        if (BLPrpGJprofit.getSize() > 0) {
            BLPrpGJprofit.save(dbpool);
        }
        if (BLPrpGJprofitDetail.getSize() > 0) {
            BLPrpGJprofitDetail.save(dbpool);
        }
        if (BLPrpGJreinsReceive.getSize() > 0) {
            BLPrpGJreinsReceive.save(dbpool);
        }
        if (BLPrpGJitemShip.getSize() > 0) {
            BLPrpGJitemShip.save(dbpool);
        }
        if (BLPrpGJshipDriver.getSize() > 0) {
            BLPrpGJshipDriver.save(dbpool);
        }
        if (BLPrpGJlimit.getSize() > 0) {
            BLPrpGJlimit.save(dbpool);
        }
        if (BLPrpGJname.getSize() > 0) {
            BLPrpGJname.save(dbpool);
        }
        if (BLPrpGJcoins.getSize() > 0) {
            BLPrpGJcoins.save(dbpool);
        }
        if (BLPrpGJmainProp.getSize() > 0) {
            BLPrpGJmainProp.save(dbpool);
        }
        if (
                BLPrpGJmainCargo.getSize()
                        > 0) {
            BLPrpGJmainCargo.save(dbpool);
        }
        if (BLPrpGJitemAgri.getSize() > 0) {
            BLPrpGJitemAgri.save(dbpool);
        }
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

        if (BLPrpGJmainAgri.getSize() > 0) {
            BLPrpGJmainAgri.save(dbpool);
        }
        if (BLPrpGJmainCoeff.getSize() > 0) {
            BLPrpGJmainCoeff.save(dbpool);
        }
        if (BLPrpGJmainConstruct.getSize() > 0) {
            BLPrpGJmainConstruct.save(dbpool);
        }
        if (BLPrpGJmainCredit.getSize() > 0) {
            BLPrpGJmainCredit.save(dbpool);
        }
        if (BLPrpGJmainInvest.getSize() > 0) {
            BLPrpGJmainInvest.save(dbpool);
        }
        if (BLPrpGJmainLiab.getSize() > 0) {
            BLPrpGJmainLiab.save(dbpool);
        }
        if (BLPrpGJmainLoan.getSize() > 0) {
            BLPrpGJmainLoan.save(dbpool);
        }
        if (BLPrpGJcoinsDetail.getSize() > 0) {
            BLPrpGJcoinsDetail.save(dbpool);
        }
        if (BLPrpGJriskProfit.getSize() > 0) {
            BLPrpGJriskProfit.save(dbpool);
        }
        if (BLPrpGJmainCasualty.getSize() > 0) {
            BLPrpGJmainCasualty.save(dbpool);
        }
        if (BLPrpGJexpense.getSize() > 0) {
            BLPrpGJexpense.save(dbpool);
        }
        if (BLPrpGJitemkindAgri.getSize() > 0) {
            BLPrpGJitemkindAgri.save(dbpool);
        }
        if (BLPrpGJreinsCeded.getSize() > 0) {
            BLPrpGJreinsCeded.save(dbpool);
        }
        if (BLPrpGJsubsidy.getSize() > 0) {
            BLPrpGJsubsidy.save(dbpool);
        }
        //风险因子信息（保存）
        if (BLPrpGJRiskFactor.getSize() > 0) {
            BLPrpGJRiskFactor.save(dbpool);
        }
        /* 医疗赔偿标准信息 */
        if (BLPrpGJmedCompenStandard.getSize() > 0) {
            BLPrpGJmedCompenStandard.save(dbpool);
        }
    }


    public void calculate() {

    }

    /**
     * 检核保险期间是否有冲突
     *
     * @throws UserException
     * @throws Exception
     */
    public boolean checkPeriod() throws UserException, Exception {

        String strPrpGJitemCarWherePart = "";//查询itemCar的条件子串
        String strPrpGJmainWherePart = "";//查询main的条件子串
        String strProposalTemp = "";
        String strMessage = "";//返回前台的提示信息

        int intCount = 0; // 索引
        int iCount = 0; // 计数

        BLPrpGJitemCar BLPrpGJitemCarTemp = new BLPrpGJitemCar();//对几余的BLPrpGJitemCar对象

        BLPrpGJmain BLPrpGJmainTemp = new BLPrpGJmain();//对几余的BLPrpGJmain对象

        DBPrpGJmain mainData = new DBPrpGJmain();

        if (!BLPrpGJitemCar.getArr(0).getLicenseNo().equals("暂未上牌")
                && !BLPrpGJitemCar.getArr(0).getLicenseNo().equals("工地车")) {
            try {
                //拼接查询itemCar的条件子串，值中的单引号转义
                strPrpGJitemCarWherePart = "LicenseNo='" + String.valueOf(BLPrpGJitemCar.getArr(0).getLicenseNo()).replace("'", "''") + "'"
                        + "AND LicenseColorCode=" + "'" + String.valueOf(BLPrpGJitemCar.getArr(0).getLicenseColorCode()).replace("'", "''") + "'" //车牌颜色
                        + "AND CarKindCode=" + "'" + String.valueOf(BLPrpGJitemCar.getArr(0).getCarKindCode()).replace("'", "''") + "'"; //车辆类型
                //根据查询子串  查询itemCar
                BLPrpGJitemCarTemp.query(strPrpGJitemCarWherePart, 0);

                for (intCount = 0; intCount < BLPrpGJitemCarTemp.getSize(); intCount++) {
                    //拼接查询main的条件子串
                    strPrpGJmainWherePart = "PolicyNo = '"
                            + String.valueOf(BLPrpGJitemCarTemp.getArr(intCount).getPolicyNo()).replace("'", "''")
                            + "'"
                            + " AND subStr(PrpGJmain.OthFlag,4,1)!=" + "'1'"
                            + " AND subStr(PrpGJmain.OthFlag,3,1)!=" + "'1'"
                            + " AND subStr(PrpGJmain.OthFlag,2,1)!=" + "'1'";
                    //根据查询子串  查询main
                    BLPrpGJmainTemp.query(strPrpGJmainWherePart);
                    if (
                            BLPrpGJmainTemp.getSize() > 0
                                    && BLPrpGJmainTemp.getArr(0).getStartDate().compareTo(
                                    BLPrpGJmain.getArr(0).getEndDate()) <= 0
                                    && BLPrpGJmainTemp.getArr(0).getEndDate().compareTo(
                                    BLPrpGJmain.getArr(0).getStartDate()) >= 0
                                    && !BLPrpGJmainTemp.getArr(0).getProposalNo().equals(
                                    BLPrpGJmain.getArr(0).getProposalNo())
                    ) {
                        strProposalTemp += BLPrpGJmainTemp.getArr(0).getProposalNo();
                    }
                }
                if (strProposalTemp.length() > 0 && strProposalTemp != null) {
                    strMessage = "本车与以下投保单号存在保期重复:" + strProposalTemp;
                    return true;
                }
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
        }
        return false;
    }

    /**
     * 克隆方法
     */
    public Object clone()
            throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * 取得保单主信息、险别及费用数据
     *
     * @param iPolicyNo
     * @throws UserException
     * @throws Exception
     */
    public void getDataNew(String iPolicyNo) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        //DDCC数据源
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            getDataNew(dbpool, iPolicyNo);
        } catch (Exception ex) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }

    }

    public void getDataNew(DbPool dbpool, String iPolicyNo) throws UserException, Exception {
        BLPrpGJmain.getData(dbpool, iPolicyNo);
        BLPrpGJitemKind.getData(dbpool, iPolicyNo);
        BLPrpGJfee.getData(dbpool, iPolicyNo);
    }


}
