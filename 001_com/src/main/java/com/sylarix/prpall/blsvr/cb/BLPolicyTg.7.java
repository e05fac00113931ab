package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCPsubsidyTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCcoinsDetailTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCfeildTg;
import com.sylarix.prpall.schema.PrpCPcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCPfeildSchema;
import com.sylarix.prpall.schema.PrpCPsubsidySchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCfeildSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import java.util.Vector;

public class BLPolicyTg implements Cloneable {

    private void generatePrpCsubsidyTg(Vector<PrpCPsubsidySchema> prpCPsubsidy, DbPool dbPool)
                    throws UserException, Exception {
        int i = 0;
        PrpCsubsidySchema prpCsubsidySchema = null;
        PrpCPsubsidySchema prpCPsubsidySchema = null;

        for (i = 0; i < prpCPsubsidy.size(); i++) {
            prpCPsubsidySchema = prpCPsubsidy.get(i);
            DBPrpCPsubsidyTg db = new DBPrpCPsubsidyTg();
            db.delete(dbPool, prpCPsubsidySchema.getPolicyNo(), prpCPsubsidySchema
                            .getSubsidyCode());
            db.setPolicyNo(prpCPsubsidySchema.getPolicyNo());
            db.setProposalNo(prpCPsubsidySchema.getProposalNo());
            db.setContractNo(prpCPsubsidySchema.getContractNo());
            db.setRiskCode(prpCPsubsidySchema.getRiskCode());
            db.setClassCode(prpCPsubsidySchema.getClassCode());
            db.setComCode(prpCPsubsidySchema.getComCode());
            db.setCurrency(prpCPsubsidySchema.getCurrency());
            db.setBenchMarkPremium(prpCPsubsidySchema.getBenchMarkPremium());
            db.setSubsidyCode(prpCPsubsidySchema.getSubsidyCode());
            db.setSubsidyName(prpCPsubsidySchema.getSubsidyName());
            db.setSubsidytype(prpCPsubsidySchema.getSubsidytype());
            db.setSubsidytypeName(prpCPsubsidySchema.getSubsidytypeName());
            db.setSubsidyDepartment(prpCPsubsidySchema.getSubsidyDepartment());
            db.setSubsidyRate(prpCPsubsidySchema.getSubsidyRate());
            db.setSubsidyPremium(prpCPsubsidySchema.getSubsidyPremium());
            db.setOperationFlag(prpCPsubsidySchema.getOperationFlag());
            db.insert(dbPool);

            prpCsubsidySchema = new PrpCsubsidySchema();
            prpCsubsidySchema.setPolicyNo(prpCPsubsidySchema.getPolicyNo());
            prpCsubsidySchema.setProposalNo(prpCPsubsidySchema.getProposalNo());
            prpCsubsidySchema.setContractNo(prpCPsubsidySchema.getContractNo());
            prpCsubsidySchema.setRiskCode(prpCPsubsidySchema.getRiskCode());
            prpCsubsidySchema.setClassCode(prpCPsubsidySchema.getClassCode());
            prpCsubsidySchema.setComCode(prpCPsubsidySchema.getComCode());
            prpCsubsidySchema.setCurrency(prpCPsubsidySchema.getCurrency());
            prpCsubsidySchema.setBenchMarkPremium(prpCPsubsidySchema.getBenchMarkPremium());
            prpCsubsidySchema.setSubsidyCode(prpCPsubsidySchema.getSubsidyCode());
            prpCsubsidySchema.setSubsidyName(prpCPsubsidySchema.getSubsidyName());
            prpCsubsidySchema.setSubsidytype(prpCPsubsidySchema.getSubsidytype());
            prpCsubsidySchema.setSubsidytypeName(prpCPsubsidySchema.getSubsidytypeName());
            prpCsubsidySchema.setSubsidyDepartment(prpCPsubsidySchema.getSubsidyDepartment());
            prpCsubsidySchema.setSubsidyRate(prpCPsubsidySchema.getSubsidyRate());
            prpCsubsidySchema.setSubsidyPremium(prpCPsubsidySchema.getSubsidyPremium());
            prpCsubsidySchema.setOperationFlag(prpCPsubsidySchema.getOperationFlag());

            getBLPrpCsubsidy().setArr(prpCsubsidySchema);

        }

    }

    private void generatePrpCsubsidyTg1(Vector<PrpCsubsidySchema> prpCPsubsidy)
                    throws UserException, Exception {
        int i = 0;
        PrpCsubsidySchema prpCsubsidySchema = null;
        PrpCsubsidySchema prpCPsubsidySchema = null;

        for (i = 0; i < prpCPsubsidy.size(); i++) {
            prpCPsubsidySchema = prpCPsubsidy.get(i);
            prpCsubsidySchema = new PrpCsubsidySchema();
            prpCsubsidySchema.setPolicyNo(prpCPsubsidySchema.getPolicyNo());
            prpCsubsidySchema.setProposalNo(prpCPsubsidySchema.getProposalNo());
            prpCsubsidySchema.setContractNo(prpCPsubsidySchema.getContractNo());
            prpCsubsidySchema.setRiskCode(prpCPsubsidySchema.getRiskCode());
            prpCsubsidySchema.setClassCode(prpCPsubsidySchema.getClassCode());
            prpCsubsidySchema.setComCode(prpCPsubsidySchema.getComCode());
            prpCsubsidySchema.setCurrency(prpCPsubsidySchema.getCurrency());
            prpCsubsidySchema.setBenchMarkPremium(prpCPsubsidySchema.getBenchMarkPremium());
            prpCsubsidySchema.setSubsidyCode(prpCPsubsidySchema.getSubsidyCode());
            prpCsubsidySchema.setSubsidyName(prpCPsubsidySchema.getSubsidyName());
            prpCsubsidySchema.setSubsidytype(prpCPsubsidySchema.getSubsidytype());
            prpCsubsidySchema.setSubsidytypeName(prpCPsubsidySchema.getSubsidytypeName());
            prpCsubsidySchema.setSubsidyDepartment(prpCPsubsidySchema.getSubsidyDepartment());
            prpCsubsidySchema.setSubsidyRate(prpCPsubsidySchema.getSubsidyRate());
            prpCsubsidySchema.setSubsidyPremium(prpCPsubsidySchema.getSubsidyPremium());
            prpCsubsidySchema.setOperationFlag(prpCPsubsidySchema.getOperationFlag());

            getBLPrpCsubsidy().setArr(prpCsubsidySchema);

        }

    }

    private void generatePrpCfeildTg(Vector<PrpCPfeildSchema> prpCPfeild, String strProposalNo,
                    DbPool dbPool) throws UserException, Exception {
        int i = 0;
        PrpCfeildSchema prpCfeildSchema = null;
        PrpCPfeildSchema prpCPfeildSchema = null;

        for (i = 0; i < prpCPfeild.size(); i++) {
            prpCPfeildSchema = prpCPfeild.get(i);
            DBPrpCfeildTg db = new DBPrpCfeildTg();
            db.delete(dbPool, prpCPfeildSchema.getPolicyNo());
            db.setPolicyNo(prpCPfeildSchema.getPolicyNo());
            db.setProposalNo(strProposalNo);
            db.setFeildNo(prpCPfeildSchema.getFeildNo());
            db.setFeildName(prpCPfeildSchema.getFeildName());
            db.setFeildArea(prpCPfeildSchema.getFeildArea());
            db.setRichFlyCode(prpCPfeildSchema.getRichFlyCode());
            db.setRichFlyCName(prpCPfeildSchema.getRichFlyCName());
            db.setOperationFlag(prpCPfeildSchema.getOperationFlag());
            db.insert(dbPool);

            prpCfeildSchema = new PrpCfeildSchema();
            prpCfeildSchema.setPolicyNo(prpCPfeildSchema.getPolicyNo());
            prpCfeildSchema.setProposalNo(strProposalNo);
            prpCfeildSchema.setFeildNo(prpCPfeildSchema.getFeildNo());
            prpCfeildSchema.setFeildName(prpCPfeildSchema.getFeildName());
            prpCfeildSchema.setFeildArea(prpCPfeildSchema.getFeildArea());
            prpCfeildSchema.setRichFlyCode(prpCPfeildSchema.getRichFlyCode());
            prpCfeildSchema.setRichFlyCName(prpCPfeildSchema.getRichFlyCName());
            prpCfeildSchema.setOperationFlag(prpCPfeildSchema.getOperationFlag());

            getBLPrpCfeild().setArr(prpCfeildSchema);

        }

    }

    private void generatePrpCfeildTg1(Vector<PrpCfeildSchema> prpCPfeild, String strProposalNo)
                    throws UserException, Exception {
        int i = 0;
        PrpCfeildSchema prpCfeildSchema = null;
        PrpCfeildSchema prpCPfeildSchema = null;

        for (i = 0; i < prpCPfeild.size(); i++) {
            prpCPfeildSchema = prpCPfeild.get(i);
            prpCfeildSchema = new PrpCfeildSchema();
            prpCfeildSchema.setPolicyNo(prpCPfeildSchema.getPolicyNo());
            prpCfeildSchema.setProposalNo(strProposalNo);
            prpCfeildSchema.setFeildNo(prpCPfeildSchema.getFeildNo());
            prpCfeildSchema.setFeildName(prpCPfeildSchema.getFeildName());
            prpCfeildSchema.setFeildArea(prpCPfeildSchema.getFeildArea());
            prpCfeildSchema.setRichFlyCode(prpCPfeildSchema.getRichFlyCode());
            prpCfeildSchema.setRichFlyCName(prpCPfeildSchema.getRichFlyCName());
            prpCfeildSchema.setOperationFlag(prpCPfeildSchema.getOperationFlag());

            getBLPrpCfeild().setArr(prpCfeildSchema);

        }

    }

    private void generatePrpCcoinsDetailTg(Vector<PrpCPcoinsDetailSchema> prpCPcoinsDetail,
                    DbPool dbPool) throws UserException, Exception {
        PrpCPcoinsDetailSchema prpCPcoinsDetailSchema = new PrpCPcoinsDetailSchema();
        PrpCcoinsDetailSchema prpCcoinsDetailSchema = null;
        int i = 0;
        for (i = 0; i < prpCPcoinsDetail.size(); i++) {
            prpCcoinsDetailSchema = new PrpCcoinsDetailSchema();
            DBPrpCcoinsDetailTg db = new DBPrpCcoinsDetailTg();
            prpCPcoinsDetailSchema = prpCPcoinsDetail.get(i);
            db.delete(dbPool, prpCPcoinsDetailSchema.getPolicyNo(), prpCPcoinsDetailSchema
                            .getSerialNo(), prpCPcoinsDetailSchema.getCurrency());
            prpCcoinsDetailSchema.setPolicyNo(prpCPcoinsDetailSchema.getPolicyNo());
            prpCcoinsDetailSchema.setSerialNo(prpCPcoinsDetailSchema.getSerialNo());
            prpCcoinsDetailSchema.setCoinsCode(prpCPcoinsDetailSchema.getCoinsCode());
            prpCcoinsDetailSchema.setCoinsName(prpCPcoinsDetailSchema.getCoinsName());
            prpCcoinsDetailSchema.setCurrency(prpCPcoinsDetailSchema.getCurrency());
            prpCcoinsDetailSchema.setCoinsAmount(prpCPcoinsDetailSchema.getCoinsAmount());
            prpCcoinsDetailSchema.setCoinsPremium(prpCPcoinsDetailSchema.getCoinsPremium());
            prpCcoinsDetailSchema.setAgentFee(prpCPcoinsDetailSchema.getAgentFee());
            prpCcoinsDetailSchema.setMiddleCostFee(prpCPcoinsDetailSchema.getMiddleCostFee());
            prpCcoinsDetailSchema.setOperateFee(prpCPcoinsDetailSchema.getOperateFee());
            prpCcoinsDetailSchema.setFlag(prpCPcoinsDetailSchema.getFlag());
            prpCcoinsDetailSchema.setCoinsNoTaxPremium(prpCPcoinsDetailSchema
                            .getCoinsNoTaxPremium());
            prpCcoinsDetailSchema.setCoinsTaxfee(prpCPcoinsDetailSchema.getCoinsTaxfee());
            prpCcoinsDetailSchema.setOperateNoTaxPremium(prpCPcoinsDetailSchema
                            .getOperateNoTaxPremium());
            prpCcoinsDetailSchema.setOperateTaxRate(prpCPcoinsDetailSchema.getOperateTaxRate());
            prpCcoinsDetailSchema.setOperateTaxFee(prpCPcoinsDetailSchema.getOperateTaxFee());
            prpCcoinsDetailSchema.setAgentNoTaxPremium(prpCPcoinsDetailSchema
                            .getAgentNoTaxPremium());
            prpCcoinsDetailSchema.setAgentTaxFee(prpCPcoinsDetailSchema.getAgentTaxFee());

            db.setPolicyNo(prpCPcoinsDetailSchema.getPolicyNo());
            db.setSerialNo(prpCPcoinsDetailSchema.getSerialNo());
            db.setCoinsCode(prpCPcoinsDetailSchema.getCoinsCode());
            db.setCoinsName(prpCPcoinsDetailSchema.getCoinsName());
            db.setCurrency(prpCPcoinsDetailSchema.getCurrency());
            db.setCoinsAmount(prpCPcoinsDetailSchema.getCoinsAmount());
            db.setCoinsPremium(prpCPcoinsDetailSchema.getCoinsPremium());
            db.setAgentFee(prpCPcoinsDetailSchema.getAgentFee());
            db.setMiddleCostFee(prpCPcoinsDetailSchema.getMiddleCostFee());
            db.setOperateFee(prpCPcoinsDetailSchema.getOperateFee());
            db.setFlag(prpCPcoinsDetailSchema.getFlag());
            db.setCoinsNoTaxPremium(prpCPcoinsDetailSchema.getCoinsNoTaxPremium());
            db.setCoinsTaxfee(prpCPcoinsDetailSchema.getCoinsTaxfee());
            db.setOperateNoTaxPremium(prpCPcoinsDetailSchema.getOperateNoTaxPremium());
            db.setOperateTaxRate(prpCPcoinsDetailSchema.getOperateTaxRate());
            db.setOperateTaxFee(prpCPcoinsDetailSchema.getOperateTaxFee());
            db.setAgentNoTaxPremium(prpCPcoinsDetailSchema.getAgentNoTaxPremium());
            db.setAgentTaxFee(prpCPcoinsDetailSchema.getAgentTaxFee());
            db.insert(dbPool);

            getBLPrpCcoinsDetail().setArr(prpCcoinsDetailSchema);

        }

    }

    private void generatePrpCcoinsDetailTg1(Vector<PrpCcoinsDetailSchema> prpCPcoinsDetail)
                    throws UserException, Exception {
        PrpCcoinsDetailSchema prpCPcoinsDetailSchema = new PrpCcoinsDetailSchema();
        PrpCcoinsDetailSchema prpCcoinsDetailSchema = null;
        int i = 0;
        for (i = 0; i < prpCPcoinsDetail.size(); i++) {
            prpCcoinsDetailSchema = new PrpCcoinsDetailSchema();
            prpCPcoinsDetailSchema = prpCPcoinsDetail.get(i);
            prpCcoinsDetailSchema.setPolicyNo(prpCPcoinsDetailSchema.getPolicyNo());
            prpCcoinsDetailSchema.setSerialNo(prpCPcoinsDetailSchema.getSerialNo());
            prpCcoinsDetailSchema.setCoinsCode(prpCPcoinsDetailSchema.getCoinsCode());
            prpCcoinsDetailSchema.setCoinsName(prpCPcoinsDetailSchema.getCoinsName());
            prpCcoinsDetailSchema.setCurrency(prpCPcoinsDetailSchema.getCurrency());
            prpCcoinsDetailSchema.setCoinsAmount(prpCPcoinsDetailSchema.getCoinsAmount());
            prpCcoinsDetailSchema.setCoinsPremium(prpCPcoinsDetailSchema.getCoinsPremium());
            prpCcoinsDetailSchema.setAgentFee(prpCPcoinsDetailSchema.getAgentFee());
            prpCcoinsDetailSchema.setMiddleCostFee(prpCPcoinsDetailSchema.getMiddleCostFee());
            prpCcoinsDetailSchema.setOperateFee(prpCPcoinsDetailSchema.getOperateFee());
            prpCcoinsDetailSchema.setFlag(prpCPcoinsDetailSchema.getFlag());
            prpCcoinsDetailSchema.setCoinsNoTaxPremium(prpCPcoinsDetailSchema
                            .getCoinsNoTaxPremium());
            prpCcoinsDetailSchema.setCoinsTaxfee(prpCPcoinsDetailSchema.getCoinsTaxfee());
            prpCcoinsDetailSchema.setOperateNoTaxPremium(prpCPcoinsDetailSchema
                            .getOperateNoTaxPremium());
            prpCcoinsDetailSchema.setOperateTaxRate(prpCPcoinsDetailSchema.getOperateTaxRate());
            prpCcoinsDetailSchema.setOperateTaxFee(prpCPcoinsDetailSchema.getOperateTaxFee());
            prpCcoinsDetailSchema.setAgentNoTaxPremium(prpCPcoinsDetailSchema
                            .getAgentNoTaxPremium());
            prpCcoinsDetailSchema.setAgentTaxFee(prpCPcoinsDetailSchema.getAgentTaxFee());

            getBLPrpCcoinsDetail().setArr(prpCcoinsDetailSchema);

        }

    }

    public void getPlantInsureListData(String conditions, int strPageNum, int pageCount)
                    throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");// 连接数据库，设置项目参数
        try {
            getPlantInsureListData(dbpool, conditions, strPageNum, 20);
        } catch (Exception e) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }
    }

    public void getPlant31InsureListData(String conditions, int strPageNum, int pageCount)
                    throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");// 连接数据库，设置项目参数
        try {
            getPlant31InsureListData(dbpool, conditions, strPageNum, 20);
        } catch (Exception e) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }
    }

    public void getNyxInsureListData(String conditions, int strPageNum, int pageCount)
                    throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");// 连接数据库，设置项目参数
        try {
            getNyxInsureListData(dbpool, conditions, strPageNum, 20);
        } catch (Exception e) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }
    }

    public void getNyxInsureListData(String conditions) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");// 连接数据库，设置项目参数
        try {
            getNyxInsureListData(dbpool, conditions);
        } catch (Exception e) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }
    }

    public void getMedicalInsureListData(String conditions, int strPageNum, int pageCount)
                    throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");// 连接数据库，设置项目参数
        try {
            getMedicalInsureListData(dbpool, conditions, strPageNum, 20);
        } catch (Exception e) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }
    }

    public void getHouseInsureListData(String conditions, int strPageNum, int pageCount)
                    throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");// 连接数据库，设置项目参数
        try {
            getHouseInsureListData(dbpool, conditions, strPageNum, 20);
        } catch (Exception e) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }
    }

    public void getPlantInsureListData(String conditions) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");// 连接数据库，设置项目参数
        try {
            getPlantInsureListData(dbpool, conditions);
        } catch (Exception e) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }
    }

    public void getPlant31InsureListData(String conditions) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");// 连接数据库，设置项目参数
        try {
            getPlant31InsureListData(dbpool, conditions);
        } catch (Exception e) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }
    }

    public void getMedicalInsureListData(String conditions) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");// 连接数据库，设置项目参数
        try {
            getMedicalInsureListData(dbpool, conditions);
        } catch (Exception e) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }
    }

    public void getHouseInsureListData(String conditions) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");// 连接数据库，设置项目参数
        try {
            getHouseInsureListData(dbpool, conditions);
        } catch (Exception e) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }
    }

    public void getTemblorInsureListData(String conditions) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");// 连接数据库，设置项目参数
        try {
            getTemblorInsureListData(dbpool, conditions);
        } catch (Exception e) {
            dbpool.close();
            return;
        } finally {
            dbpool.close();
        }
    }

}
