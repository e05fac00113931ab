package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCexpenseTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCplanCoinsTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCplanTg;
import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCrenewalTg;
import com.sylarix.prpall.schema.PrpCPexpenseSchema;
import com.sylarix.prpall.schema.PrpCPplanCoinsSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCPrenewalSchema;
import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.prpall.schema.PrpCplanCoinsSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCrenewalSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import java.util.Vector;

public class BLPolicyTg implements Cloneable {
    private void generatePrpCplanTg(Vector<PrpCPplanSchema> prpCPplan,
                                    DbPool dbPool) throws UserException,
            Exception {
        int i = 0;
        PrpCPplanSchema prpCPplanSchema = null;
        PrpCplanSchema prpCplanSchema = null;
        for (i = 0; i < prpCPplan.size(); i++) {
            prpCPplanSchema = prpCPplan.get(i);
            prpCplanSchema = new PrpCplanSchema();

            DBPrpCplanTg db = new DBPrpCplanTg();
            db.delete(dbPool, prpCPplanSchema.getPolicyNo(),
                      prpCPplanSchema.getSerialNo());

            db.setPolicyNo(prpCPplanSchema.getPolicyNo());
            db.setEndorseNo(prpCPplanSchema.getEndorseNo());
            db.setSerialNo(prpCPplanSchema.getSerialNo());
            db.setPayNo(prpCPplanSchema.getPayNo());
            db.setPayReason(prpCPplanSchema.getPayReason());
            db.setPlanDate(prpCPplanSchema.getPlanDate());
            db.setCurrency(prpCPplanSchema.getCurrency());
            db.setPlanFee(prpCPplanSchema.getPlanFee());
            db.setPlanRate(prpCPplanSchema.getPlanRate());
            db.setDelinquentFee(prpCPplanSchema.getDelinquentFee());
            db.setFlag(prpCPplanSchema.getFlag());
            db.setPlanStartDate(prpCPplanSchema.getPlanStartDate());
            db.setNoTaxPremium(prpCPplanSchema.getNoTaxPremium());
            db.setTaxFee(prpCPplanSchema.getTaxFee());
            db.insert(dbPool);

            prpCplanSchema.setPolicyNo(prpCPplanSchema.getPolicyNo());
            prpCplanSchema.setEndorseNo(prpCPplanSchema.getEndorseNo());
            prpCplanSchema.setSerialNo(prpCPplanSchema.getSerialNo());
            prpCplanSchema.setPayNo(prpCPplanSchema.getPayNo());
            prpCplanSchema.setPayReason(prpCPplanSchema.getPayReason());
            prpCplanSchema.setPlanDate(prpCPplanSchema.getPlanDate());
            prpCplanSchema.setCurrency(prpCPplanSchema.getCurrency());
            prpCplanSchema.setPlanFee(prpCPplanSchema.getPlanFee());
            prpCplanSchema.setPlanRate(prpCPplanSchema.getPlanRate());
            prpCplanSchema.setDelinquentFee(prpCPplanSchema.getDelinquentFee());
            prpCplanSchema.setFlag(prpCPplanSchema.getFlag());
            prpCplanSchema.setPlanStartDate(prpCPplanSchema.getPlanStartDate());
            prpCplanSchema.setNoTaxPremium(prpCPplanSchema.getNoTaxPremium());
            prpCplanSchema.setTaxFee(prpCPplanSchema.getTaxFee());

            this.getBLPrpCplan().setArr(prpCplanSchema);
        }
    }

    private void generatePrpCplanTg1(Vector<PrpCplanSchema> prpCPplan) throws
            UserException, Exception {
        int i = 0;
        PrpCplanSchema prpCPplanSchema = null;
        PrpCplanSchema prpCplanSchema = null;
        for (i = 0; i < prpCPplan.size(); i++) {
            prpCPplanSchema = prpCPplan.get(i);
            prpCplanSchema = new PrpCplanSchema();

            prpCplanSchema.setPolicyNo(prpCPplanSchema.getPolicyNo());
            prpCplanSchema.setEndorseNo(prpCPplanSchema.getEndorseNo());
            prpCplanSchema.setSerialNo(prpCPplanSchema.getSerialNo());
            prpCplanSchema.setPayNo(prpCPplanSchema.getPayNo());
            prpCplanSchema.setPayReason(prpCPplanSchema.getPayReason());
            prpCplanSchema.setPlanDate(prpCPplanSchema.getPlanDate());
            prpCplanSchema.setCurrency(prpCPplanSchema.getCurrency());
            prpCplanSchema.setPlanFee(prpCPplanSchema.getPlanFee());
            prpCplanSchema.setPlanRate(prpCPplanSchema.getPlanRate());
            prpCplanSchema.setDelinquentFee(prpCPplanSchema.getDelinquentFee());
            prpCplanSchema.setFlag(prpCPplanSchema.getFlag());
            prpCplanSchema.setPlanStartDate(prpCPplanSchema.getPlanStartDate());
            prpCplanSchema.setNoTaxPremium(prpCPplanSchema.getNoTaxPremium());
            prpCplanSchema.setTaxFee(prpCPplanSchema.getTaxFee());

            this.getBLPrpCplan().setArr(prpCplanSchema);
        }
    }

    private void generatePrpCplanCoinsTg(Vector<PrpCPplanCoinsSchema> prpCPplanCoins,
                                         DbPool dbPool) throws UserException,
            Exception {
        int i = 0;
        PrpCPplanCoinsSchema prpCPplanSchema = null;
        PrpCplanCoinsSchema prpCplanSchema = null;
        for (i = 0; i < prpCPplanCoins.size(); i++) {
            prpCPplanSchema = prpCPplanCoins.get(i);
            prpCplanSchema = new PrpCplanCoinsSchema();

            DBPrpCplanCoinsTg db = new DBPrpCplanCoinsTg();
            db.delete(dbPool, prpCPplanSchema.getPolicyNo(),
                      prpCPplanSchema.getSerialNo(),
                      prpCPplanSchema.getCoinsCode(),
                      prpCPplanSchema.getPayReason());

            db.setPolicyNo(prpCPplanSchema.getPolicyNo());
            db.setEndorseNo(prpCPplanSchema.getEndorseNo());
            db.setCoinsCode(prpCPplanSchema.getCoinsCode());
            db.setSerialNo(prpCPplanSchema.getSerialNo());
            db.setPayNo(prpCPplanSchema.getPayNo());
            db.setPayReason(prpCPplanSchema.getPayReason());
            db.setPlanDate(prpCPplanSchema.getPlanDate());
            db.setCurrency(prpCPplanSchema.getCurrency());
            db.setPlanFee(prpCPplanSchema.getPlanFee());
            db.setPlanRate(prpCPplanSchema.getPlanRate());
            db.setDelinquentFee(prpCPplanSchema.getDelinquentFee());
            db.setFlag(prpCPplanSchema.getFlag());
            db.setPlanStartDate(prpCPplanSchema.getPlanStartDate());
            db.setNoTaxPremium(prpCPplanSchema.getNoTaxPremium());
            db.setTaxFee(prpCPplanSchema.getTaxFee());
            db.insert(dbPool);

            prpCplanSchema.setPolicyNo(prpCPplanSchema.getPolicyNo());
            prpCplanSchema.setEndorseNo(prpCPplanSchema.getEndorseNo());
            prpCplanSchema.setCoinsCode(prpCPplanSchema.getCoinsCode());
            prpCplanSchema.setSerialNo(prpCPplanSchema.getSerialNo());
            prpCplanSchema.setPayNo(prpCPplanSchema.getPayNo());
            prpCplanSchema.setPayReason(prpCPplanSchema.getPayReason());
            prpCplanSchema.setPlanDate(prpCPplanSchema.getPlanDate());
            prpCplanSchema.setCurrency(prpCPplanSchema.getCurrency());
            prpCplanSchema.setPlanFee(prpCPplanSchema.getPlanFee());
            prpCplanSchema.setPlanRate(prpCPplanSchema.getPlanRate());
            prpCplanSchema.setDelinquentFee(prpCPplanSchema.getDelinquentFee());
            prpCplanSchema.setFlag(prpCPplanSchema.getFlag());
            prpCplanSchema.setPlanStartDate(prpCPplanSchema.getPlanStartDate());
            prpCplanSchema.setNoTaxPremium(prpCPplanSchema.getNoTaxPremium());
            prpCplanSchema.setTaxFee(prpCPplanSchema.getTaxFee());
            this.getBlPrpCplanCoins().setArr(prpCplanSchema);
        }
    }

    private void generatePrpCplanCoinsTg1(Vector<PrpCplanCoinsSchema> prpCPplanCoins) throws
            UserException, Exception {
        int i = 0;
        PrpCplanCoinsSchema prpCPplanSchema = null;
        PrpCplanCoinsSchema prpCplanSchema = null;
        for (i = 0; i < prpCPplanCoins.size(); i++) {
            prpCPplanSchema = prpCPplanCoins.get(i);
            prpCplanSchema = new PrpCplanCoinsSchema();
            prpCplanSchema.setPolicyNo(prpCPplanSchema.getPolicyNo());
            prpCplanSchema.setEndorseNo(prpCPplanSchema.getEndorseNo());
            prpCplanSchema.setCoinsCode(prpCPplanSchema.getCoinsCode());
            prpCplanSchema.setSerialNo(prpCPplanSchema.getSerialNo());
            prpCplanSchema.setPayNo(prpCPplanSchema.getPayNo());
            prpCplanSchema.setPayReason(prpCPplanSchema.getPayReason());
            prpCplanSchema.setPlanDate(prpCPplanSchema.getPlanDate());
            prpCplanSchema.setCurrency(prpCPplanSchema.getCurrency());
            prpCplanSchema.setPlanFee(prpCPplanSchema.getPlanFee());
            prpCplanSchema.setPlanRate(prpCPplanSchema.getPlanRate());
            prpCplanSchema.setDelinquentFee(prpCPplanSchema.getDelinquentFee());
            prpCplanSchema.setFlag(prpCPplanSchema.getFlag());
            prpCplanSchema.setPlanStartDate(prpCPplanSchema.getPlanStartDate());
            prpCplanSchema.setNoTaxPremium(prpCPplanSchema.getNoTaxPremium());
            prpCplanSchema.setTaxFee(prpCPplanSchema.getTaxFee());
            this.getBlPrpCplanCoins().setArr(prpCplanSchema);
        }
    }

    private void generatePrpCrenewalTg(Vector<PrpCPrenewalSchema> prpCPrenewal,
                                       DbPool dbPool) throws UserException,
            Exception {
        int i = 0;
        PrpCPrenewalSchema prpCPrenewalSchema = null;
        PrpCrenewalSchema prpCrenewalSchema = null;
        for (i = 0; i < prpCPrenewal.size(); i++) {
            prpCPrenewalSchema = prpCPrenewal.get(i);
            DBPrpCrenewalTg db = new DBPrpCrenewalTg();
            db.delete(dbPool, prpCPrenewalSchema.getPolicyNo());

            prpCrenewalSchema = new PrpCrenewalSchema();
            db.setPolicyNo(prpCPrenewalSchema.getPolicyNo());
            db.setOldPolicyNo(prpCPrenewalSchema.getOldPolicyNo());
            db.setFlag(prpCPrenewalSchema.getFlag());
            db.insert(dbPool);

            prpCrenewalSchema = new PrpCrenewalSchema();
            prpCrenewalSchema.setPolicyNo(prpCPrenewalSchema.getPolicyNo());
            prpCrenewalSchema.setOldPolicyNo(prpCPrenewalSchema.
                                             getOldPolicyNo());
            prpCrenewalSchema.setFlag(prpCPrenewalSchema.getFlag());
            this.getBLPrpCrenewal().setArr(prpCrenewalSchema);
        }
    }

    private void generatePrpCrenewalTg1(Vector<PrpCrenewalSchema> prpCPrenewal) throws
            UserException, Exception {
        int i = 0;
        PrpCrenewalSchema prpCPrenewalSchema = null;
        PrpCrenewalSchema prpCrenewalSchema = null;
        for (i = 0; i < prpCPrenewal.size(); i++) {
            prpCPrenewalSchema = prpCPrenewal.get(i);
            prpCrenewalSchema = new PrpCrenewalSchema();
            prpCrenewalSchema.setPolicyNo(prpCPrenewalSchema.getPolicyNo());
            prpCrenewalSchema.setOldPolicyNo(prpCPrenewalSchema.
                                             getOldPolicyNo());
            prpCrenewalSchema.setFlag(prpCPrenewalSchema.getFlag());
            this.getBLPrpCrenewal().setArr(prpCrenewalSchema);
        }
    }

    private void generatePrpCexpenseTg(Vector<PrpCPexpenseSchema> prpCPexpense,
                                       DbPool dbPool) throws
            UserException, Exception {
        PrpCPexpenseSchema prpCPexpenseSchema = null;
        PrpCexpenseSchema prpCexpenseSchema = null;
        int i = 0;
        for (i = 0; i < prpCPexpense.size(); i++) {
            prpCPexpenseSchema = prpCPexpense.get(i);
            prpCexpenseSchema = new PrpCexpenseSchema();

            DBPrpCexpenseTg db = new DBPrpCexpenseTg();
            db.delete(dbPool, prpCPexpenseSchema.getPolicyNo());
            db.setPolicyNo(prpCPexpenseSchema.getPolicyNo());
            db.setRiskCode(prpCPexpenseSchema.getRiskCode());
            db.setManageFeeRate(prpCPexpenseSchema.getManageFeeRate());
            db.setMaxManageFeeRate(prpCPexpenseSchema.getMaxManageFeeRate());
            db.setSalvationFee(prpCPexpenseSchema.getSalvationFee());
            db.setSalvationRate(prpCPexpenseSchema.getSalvationRate());
            db.setCurrency(prpCPexpenseSchema.getCurrency());
            db.setFlag(prpCPexpenseSchema.getFlag());
            db.setBasePerformanceRate(prpCPexpenseSchema.
                                      getBasePerformanceRate());
            db.setBasePerformance(prpCPexpenseSchema.getBasePerformance());
            db.setEncouragePerformanceRate(prpCPexpenseSchema.
                                           getEncouragePerformanceRate());
            db.setEncouragePerformance(prpCPexpenseSchema.
                                       getEncouragePerformance());
            db.setNoTaxFee(prpCPexpenseSchema.getNoTaxFee());
            db.setTaxRate(prpCPexpenseSchema.getTaxRate());
            db.setTaxFee(prpCPexpenseSchema.getTaxFee());
            db.insert(dbPool);

            prpCexpenseSchema.setPolicyNo(prpCPexpenseSchema.getPolicyNo());
            prpCexpenseSchema.setRiskCode(prpCPexpenseSchema.getRiskCode());
            prpCexpenseSchema.setManageFeeRate(prpCPexpenseSchema.
                                               getManageFeeRate());
            prpCexpenseSchema.setMaxManageFeeRate(prpCPexpenseSchema.
                                                  getMaxManageFeeRate());
            prpCexpenseSchema.setSalvationFee(prpCPexpenseSchema.
                                              getSalvationFee());
            prpCexpenseSchema.setSalvationRate(prpCPexpenseSchema.
                                               getSalvationRate());
            prpCexpenseSchema.setCurrency(prpCPexpenseSchema.getCurrency());
            prpCexpenseSchema.setFlag(prpCPexpenseSchema.getFlag());
            prpCexpenseSchema.setBasePerformanceRate(prpCPexpenseSchema.
                    getBasePerformanceRate());
            prpCexpenseSchema.setBasePerformance(prpCPexpenseSchema.
                                                 getBasePerformance());
            prpCexpenseSchema.setEncouragePerformanceRate(prpCPexpenseSchema.
                    getEncouragePerformanceRate());
            prpCexpenseSchema.setEncouragePerformance(prpCPexpenseSchema.
                    getEncouragePerformance());
            prpCexpenseSchema.setNoTaxFee(prpCPexpenseSchema.getNoTaxFee());
            prpCexpenseSchema.setTaxRate(prpCPexpenseSchema.getTaxRate());
            prpCexpenseSchema.setTaxFee(prpCPexpenseSchema.getTaxFee());
            this.getBLPrpCexpense().setArr(prpCexpenseSchema);
        }
    }

    private void generatePrpCexpenseTg1(Vector<PrpCexpenseSchema> prpCPexpense) throws
            UserException, Exception {
        PrpCexpenseSchema prpCPexpenseSchema = null;
        PrpCexpenseSchema prpCexpenseSchema = null;
        int i = 0;
        for (i = 0; i < prpCPexpense.size(); i++) {
            prpCPexpenseSchema = prpCPexpense.get(i);
            prpCexpenseSchema = new PrpCexpenseSchema();
            prpCexpenseSchema.setPolicyNo(prpCPexpenseSchema.getPolicyNo());
            prpCexpenseSchema.setRiskCode(prpCPexpenseSchema.getRiskCode());
            prpCexpenseSchema.setManageFeeRate(prpCPexpenseSchema.
                                               getManageFeeRate());
            prpCexpenseSchema.setMaxManageFeeRate(prpCPexpenseSchema.
                                                  getMaxManageFeeRate());
            prpCexpenseSchema.setSalvationFee(prpCPexpenseSchema.
                                              getSalvationFee());
            prpCexpenseSchema.setSalvationRate(prpCPexpenseSchema.
                                               getSalvationRate());
            prpCexpenseSchema.setCurrency(prpCPexpenseSchema.getCurrency());
            prpCexpenseSchema.setFlag(prpCPexpenseSchema.getFlag());
            prpCexpenseSchema.setBasePerformanceRate(prpCPexpenseSchema.
                    getBasePerformanceRate());
            prpCexpenseSchema.setBasePerformance(prpCPexpenseSchema.
                                                 getBasePerformance());
            prpCexpenseSchema.setEncouragePerformanceRate(prpCPexpenseSchema.
                    getEncouragePerformanceRate());
            prpCexpenseSchema.setEncouragePerformance(prpCPexpenseSchema.
                    getEncouragePerformance());
            prpCexpenseSchema.setNoTaxFee(prpCPexpenseSchema.getNoTaxFee());
            prpCexpenseSchema.setTaxRate(prpCPexpenseSchema.getTaxRate());
            prpCexpenseSchema.setTaxFee(prpCPexpenseSchema.getTaxFee());
            this.getBLPrpCexpense().setArr(prpCexpenseSchema);
        }
    }

}
