package com.sylarix.prpall.bl.facade;
import com.sylarix.prpall.blsvr.cb.BLPrpCsubsidy;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHsubsidy;
import com.sylarix.prpall.blsvr.pg.BLPrpGJsubsidy;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPsubsidy;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpGJBHsubsidySchema;
import com.sylarix.prpall.schema.PrpGJsubsidySchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPsubsidySchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

/**
 * Struts action that rebuilds the subsidy change records of one policy, endorsement by
 * endorsement, into the prpgjsubsidy and prpgjbhsubsidy tables.
 */
public class BLDealGJBHFacade extends Action{

    /**
     * 保存政策变更处理
     * @param policyno
     * @param dbPool
     * @throws UserException
     * @throws Exception
     */
    public void savePrpgjsubsidy(String policyno, DbPool dbPool) throws UserException, Exception {
        BLPrpCsubsidy blPrpCsubsidy=new BLPrpCsubsidy();
        // Keeps the last value set in the inner loop. If an endorsement finds no header rows, the
        // value from the previous endorsement, or this empty instance, is used for the comparison.
        BLPrpCsubsidy blPrpCsubsidy1=new BLPrpCsubsidy();//循环比较后变更保单数据
        BLPrpPsubsidy blPrpPsubsidy=new BLPrpPsubsidy();
        BLPrpGJsubsidy blPrpGJsubsidy=null;
        BLPrpGJBHsubsidy blPrpGJBHsubsidy=null;
        PrpGJsubsidySchema prpGJsubsidySchema = null ;
        PrpGJBHsubsidySchema prpGJBHsubsidySchema = null ;
        PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
        ArrayList endorsenoList = new ArrayList();
        BLPrpPhead blPrpPhead = new BLPrpPhead();
        String strEndorseNo="";
        // Also read after the comparison loop for ProposalNo in the I, D and B branches. There it
        // holds the last row visited, or this empty schema if nothing was visited.
        PrpCsubsidySchema prpCsubsidySchema = new PrpCsubsidySchema();
        PrpPsubsidySchema prpPsubsidySchema = new PrpPsubsidySchema();
        PrpPsubsidySchema prpPsubsidySchema1 = new PrpPsubsidySchema();
        //单引号转义后再拼入SQL
        String safePolicyNo = policyno == null ? null : policyno.replace("'", "''");
        //先查出所有的批单
        String condtion = "select distinct(Endorseno) from prppsubsidy where policyno='" + safePolicyNo + "' order by Endorseno";
        ResultSet rs = dbPool.query(condtion);
        while (rs.next()){
            String endorseno = rs.getString("endorseno");
            endorsenoList.add(endorseno);
        }
        rs.close();
        String strWherePart="";
        // Loaded once with the policy's current subsidy data. Every endorsement's backWard call
        // starts from this same object.
        blPrpCsubsidy.getData(policyno);//初始保单数据
        for(int i=0;i<endorsenoList.size();i++){
            DBPrpPhead dbPrpPhead = new DBPrpPhead();
            // The header supplies the endorsement date and number for the range query below. A
            // null date or number makes trim() throw.
            dbPrpPhead.getInfo((String)endorsenoList.get(i));
            // Loads every subsidy row of this endorsement. These rows are both the outer rows (k)
            // and the comparison rows (m) below.
            blPrpPsubsidy.query(" EndorseNo='" + (String)endorsenoList.get(i) + "'");
            // Selects this endorsement and all later ones of the policy, newest date first and
            // then highest number first. The row for the current endorsement therefore tends to be
            // last.
            strWherePart="PolicyNo='" + safePolicyNo + "'" +
                               " AND EndorDate>=sylarix_to_date('" + dbPrpPhead.getEndorDate().trim() + "','yyyy-mm-dd')" +
                               " AND EndorseNo>='" + dbPrpPhead.getEndorseNo().trim() + "'" +
                               " ORDER BY EndorDate DESC,EndorseNo DESC";
            blPrpPhead.query(strWherePart);
            //根据日期从大到小循环
            for(int x=0;x<blPrpPhead.getSize();x++){
                prpPheadSchema=blPrpPhead.getArr(x);
                blPrpCsubsidy1=backWard(prpPheadSchema.getEndorseNo(),blPrpCsubsidy);
                if(x==(blPrpPhead.getSize()-2)){//对应处理前一个批次和当前的批次
                    strEndorseNo=blPrpPhead.getArr(x+1).getEndorseNo();//下一个批次号
                    break;
                }
            }//for
            boolean ishave = false;
            // A fresh collector per endorsement, so search() below only sees rows built for the
            // current endorsement.
            blPrpGJsubsidy = new BLPrpGJsubsidy();
            for(int k=0;k<blPrpPsubsidy.getSize();k++){
                prpPsubsidySchema = blPrpPsubsidy.getArr(k);
                for(int j=0;j<blPrpCsubsidy1.getSize();j++){
                    // Reset for each policy row. It is set to true as soon as any row of the
                    // endorsement differs from row k in code or type. So once an endorsement has
                    // two distinct code/type pairs, the insert branch at 160 can never be taken.
                    ishave = false;
                    prpCsubsidySchema = blPrpCsubsidy1.getArr(j);
                    for(int m=0;m<blPrpPsubsidy.getSize();m++){
                        // After this loop, prpPsubsidySchema1 is the first differing row, or the
                        // last row if all rows match. The condition at 160 reads it in that state.
                        prpPsubsidySchema1 = blPrpPsubsidy.getArr(m);
                        if(!prpPsubsidySchema1.getSubsidyCode().equals(prpPsubsidySchema.getSubsidyCode()) ||
                           !prpPsubsidySchema1.getSubsidytype().equals(prpPsubsidySchema.getSubsidytype())){
                            ishave = true;
                            break;
                        }
                    }
                    // Matches the policy row to endorsement row k by SubsidyCode and Subsidytype,
                    // taking only rows whose flag starts with "U". The length check keeps
                    // substring from throwing on an empty flag; a null flag still throws.
                    if(prpCsubsidySchema.getSubsidyCode().equals(prpPsubsidySchema.getSubsidyCode()) &&
                       prpCsubsidySchema.getSubsidytype().equals(prpPsubsidySchema.getSubsidytype()) &&
                       !(prpPsubsidySchema.getOperationFlag().length()<=0) && prpPsubsidySchema.getOperationFlag().substring(0, 1).equals("U")){//在两个批次号中都存在，而且是对应的
                           prpGJsubsidySchema = new PrpGJsubsidySchema();
                           prpGJsubsidySchema.setEndorseNo(prpPsubsidySchema.getEndorseNo());
                           prpGJsubsidySchema.setBenchMarkPremium(prpPsubsidySchema.getBenchMarkPremium());
                           prpGJsubsidySchema.setClassCode(prpPsubsidySchema.getClassCode());
                           prpGJsubsidySchema.setComCode(prpPsubsidySchema.getComCode());
                           prpGJsubsidySchema.setContractNo(prpPsubsidySchema.getComCode());
                           prpGJsubsidySchema.setCurrency(prpPsubsidySchema.getCurrency());
                           prpGJsubsidySchema.setOperationFlag(prpPsubsidySchema.getOperationFlag());
                           prpGJsubsidySchema.setPolicyNo(prpCsubsidySchema.getPolicyNo());
                           prpGJsubsidySchema.setProposalNo(prpCsubsidySchema.getProposalNo());
                           prpGJsubsidySchema.setRiskCode(prpPsubsidySchema.getRiskCode());
                           prpGJsubsidySchema.setSubsidyCode(prpPsubsidySchema.getSubsidyCode());
                           prpGJsubsidySchema.setSubsidyDepartment(prpPsubsidySchema.getSubsidyDepartment());
                           prpGJsubsidySchema.setSubsidyName(prpPsubsidySchema.getSubsidyName());
                           prpGJsubsidySchema.setSubsidyRate(prpPsubsidySchema.getSubsidyRate());
                           prpGJsubsidySchema.setSubsidyPremium(prpPsubsidySchema.getSubsidyPremium());
                           prpGJsubsidySchema.setSubsidytype(prpPsubsidySchema.getSubsidytype());
                           prpGJsubsidySchema.setSubsidytypeName(prpPsubsidySchema.getSubsidytypeName());
                           // Overrides the flag copied two lines above, so the stored flag is
                           // always exactly "U" whatever followed the first character.
                           prpGJsubsidySchema.setOperationFlag("U");
                           blPrpGJsubsidy.setArr(prpGJsubsidySchema);
                          //保存到prpgjbhsubsidy
                           prpGJBHsubsidySchema = new PrpGJBHsubsidySchema();
                           prpGJBHsubsidySchema.setEndorseNo(prpPsubsidySchema.getEndorseNo());
                           prpGJBHsubsidySchema.setBenchMarkPremium(prpPsubsidySchema.getBenchMarkPremium());
                           prpGJBHsubsidySchema.setClassCode(prpPsubsidySchema.getClassCode());
                           prpGJBHsubsidySchema.setComCode(prpPsubsidySchema.getComCode());
                           prpGJBHsubsidySchema.setContractNo(prpPsubsidySchema.getComCode());
                           prpGJBHsubsidySchema.setCurrency(prpPsubsidySchema.getCurrency());
                           prpGJBHsubsidySchema.setOperationFlag(prpPsubsidySchema.getOperationFlag());
                           prpGJBHsubsidySchema.setPolicyNo(prpPsubsidySchema.getPolicyNo());
                           prpGJBHsubsidySchema.setProposalNo(prpCsubsidySchema.getProposalNo());
                           prpGJBHsubsidySchema.setRiskCode(prpPsubsidySchema.getRiskCode());
                           prpGJBHsubsidySchema.setSubsidyCode(prpPsubsidySchema.getSubsidyCode());
                           prpGJBHsubsidySchema.setSubsidyDepartment(prpPsubsidySchema.getSubsidyDepartment());
                           prpGJBHsubsidySchema.setSubsidyName(prpPsubsidySchema.getSubsidyName());
                           prpGJBHsubsidySchema.setSubsidyRate(prpPsubsidySchema.getSubsidyRate());
                           prpGJBHsubsidySchema.setSubsidyPremium(prpPsubsidySchema.getSubsidyPremium());
                           prpGJBHsubsidySchema.setSubsidytype(prpPsubsidySchema.getSubsidytype());
                           prpGJBHsubsidySchema.setSubsidytypeName(prpPsubsidySchema.getSubsidytypeName());
                           prpGJBHsubsidySchema.setOperationFlag("u");
                           blPrpGJBHsubsidy = new BLPrpGJBHsubsidy();
                           blPrpGJBHsubsidy.setArr(prpGJBHsubsidySchema);
                           // Saved immediately for each match, unlike the prpgjsubsidy rows, which
                           // wait until the end of the endorsement.
                           blPrpGJBHsubsidy.save(dbPool);
                          //变更前的数据也保存到prpgjbhsubsidy
                           prpGJBHsubsidySchema = new PrpGJBHsubsidySchema();
                           prpGJBHsubsidySchema.setEndorseNo(prpPsubsidySchema.getEndorseNo());
                           // Values from here on come from the policy image (prpCsubsidySchema),
                           // giving the state before the change.
                           prpGJBHsubsidySchema.setBenchMarkPremium(prpCsubsidySchema.getBenchMarkPremium());//取之前的
                           prpGJBHsubsidySchema.setClassCode(prpCsubsidySchema.getClassCode());
                           prpGJBHsubsidySchema.setComCode(prpCsubsidySchema.getComCode());
                           prpGJBHsubsidySchema.setContractNo(prpCsubsidySchema.getComCode());
                           prpGJBHsubsidySchema.setCurrency(prpCsubsidySchema.getCurrency());
                           prpGJBHsubsidySchema.setOperationFlag(prpCsubsidySchema.getOperationFlag());
                           prpGJBHsubsidySchema.setPolicyNo(prpCsubsidySchema.getPolicyNo());
                           prpGJBHsubsidySchema.setProposalNo(prpCsubsidySchema.getProposalNo());
                           prpGJBHsubsidySchema.setRiskCode(prpCsubsidySchema.getRiskCode());
                           prpGJBHsubsidySchema.setSubsidyCode(prpCsubsidySchema.getSubsidyCode());
                           prpGJBHsubsidySchema.setSubsidyDepartment(prpCsubsidySchema.getSubsidyDepartment());
                           prpGJBHsubsidySchema.setSubsidyName(prpCsubsidySchema.getSubsidyName());
                           prpGJBHsubsidySchema.setSubsidyRate(prpCsubsidySchema.getSubsidyRate());
                           prpGJBHsubsidySchema.setSubsidyPremium(prpCsubsidySchema.getSubsidyPremium());
                           prpGJBHsubsidySchema.setSubsidytype(prpCsubsidySchema.getSubsidytype());
                           prpGJBHsubsidySchema.setSubsidytypeName(prpCsubsidySchema.getSubsidytypeName());
                           prpGJBHsubsidySchema.setOperationFlag("U");
                           blPrpGJBHsubsidy = new BLPrpGJBHsubsidy();
                           blPrpGJBHsubsidy.setArr(prpGJBHsubsidySchema);
                           blPrpGJBHsubsidy.save(dbPool);
                    }else if(blPrpGJsubsidy.search(prpCsubsidySchema.getSubsidyCode(),prpCsubsidySchema.getSubsidytype())==-1 &&
                       !(prpPsubsidySchema1.getSubsidytype().equals(prpCsubsidySchema.getSubsidytype()) && prpPsubsidySchema1.getSubsidyCode().equals(prpCsubsidySchema.getSubsidyCode())) && !ishave) {
                           //后一个批次没有该条保单批改数据，则保存该数据的新增
                           prpGJsubsidySchema = new PrpGJsubsidySchema();
                           prpGJsubsidySchema.setEndorseNo(prpPsubsidySchema.getEndorseNo());
                           prpGJsubsidySchema.setBenchMarkPremium(prpCsubsidySchema.getBenchMarkPremium());
                           prpGJsubsidySchema.setClassCode(prpCsubsidySchema.getClassCode());
                           prpGJsubsidySchema.setComCode(prpCsubsidySchema.getComCode());
                           prpGJsubsidySchema.setContractNo(prpCsubsidySchema.getComCode());
                           prpGJsubsidySchema.setCurrency(prpCsubsidySchema.getCurrency());
                           prpGJsubsidySchema.setOperationFlag(prpCsubsidySchema.getOperationFlag());
                           prpGJsubsidySchema.setPolicyNo(prpCsubsidySchema.getPolicyNo());
                           prpGJsubsidySchema.setProposalNo(prpCsubsidySchema.getProposalNo());
                           prpGJsubsidySchema.setRiskCode(prpCsubsidySchema.getRiskCode());
                           prpGJsubsidySchema.setSubsidyCode(prpCsubsidySchema.getSubsidyCode());
                           prpGJsubsidySchema.setSubsidyDepartment(prpCsubsidySchema.getSubsidyDepartment());
                           prpGJsubsidySchema.setSubsidyName(prpCsubsidySchema.getSubsidyName());
                           prpGJsubsidySchema.setSubsidyRate(prpCsubsidySchema.getSubsidyRate());
                           prpGJsubsidySchema.setSubsidyPremium(prpCsubsidySchema.getSubsidyPremium());
                           prpGJsubsidySchema.setSubsidytype(prpCsubsidySchema.getSubsidytype());
                           prpGJsubsidySchema.setSubsidytypeName(prpCsubsidySchema.getSubsidytypeName());
                           // Marked "I" in prpgjsubsidy only; no prpgjbhsubsidy row is written in
                           // this branch.
                           prpGJsubsidySchema.setOperationFlag("I");
                           blPrpGJsubsidy.setArr(prpGJsubsidySchema);
                    }
                }//for
                //新增
                if(!(prpPsubsidySchema.getOperationFlag().length()<=0) && prpPsubsidySchema.getOperationFlag().substring(0, 1).equals("I")){
                   prpGJsubsidySchema = new PrpGJsubsidySchema();
                   prpGJsubsidySchema.setEndorseNo(prpPsubsidySchema.getEndorseNo());
                   prpGJsubsidySchema.setBenchMarkPremium(prpPsubsidySchema.getBenchMarkPremium());
                   prpGJsubsidySchema.setClassCode(prpPsubsidySchema.getClassCode());
                   prpGJsubsidySchema.setComCode(prpPsubsidySchema.getComCode());
                   prpGJsubsidySchema.setContractNo(prpPsubsidySchema.getComCode());
                   prpGJsubsidySchema.setCurrency(prpPsubsidySchema.getCurrency());
                   prpGJsubsidySchema.setOperationFlag(prpPsubsidySchema.getOperationFlag());
                   prpGJsubsidySchema.setPolicyNo(prpPsubsidySchema.getPolicyNo());
                   prpGJsubsidySchema.setProposalNo(prpCsubsidySchema.getProposalNo());
                   prpGJsubsidySchema.setRiskCode(prpPsubsidySchema.getRiskCode());
                   prpGJsubsidySchema.setSubsidyCode(prpPsubsidySchema.getSubsidyCode());
                   prpGJsubsidySchema.setSubsidyDepartment(prpPsubsidySchema.getSubsidyDepartment());
                   prpGJsubsidySchema.setSubsidyName(prpPsubsidySchema.getSubsidyName());
                   prpGJsubsidySchema.setSubsidyRate(prpPsubsidySchema.getSubsidyRate());
                   prpGJsubsidySchema.setSubsidyPremium(prpPsubsidySchema.getSubsidyPremium());
                   prpGJsubsidySchema.setSubsidytype(prpPsubsidySchema.getSubsidytype());
                   prpGJsubsidySchema.setSubsidytypeName(prpPsubsidySchema.getSubsidytypeName());
                   prpGJsubsidySchema.setOperationFlag("I");
                   blPrpGJsubsidy.setArr(prpGJsubsidySchema);
                   prpGJBHsubsidySchema = new PrpGJBHsubsidySchema();
                   prpGJBHsubsidySchema.setEndorseNo(prpPsubsidySchema.getEndorseNo());
                   prpGJBHsubsidySchema.setBenchMarkPremium(prpPsubsidySchema.getBenchMarkPremium());
                   prpGJBHsubsidySchema.setClassCode(prpPsubsidySchema.getClassCode());
                   prpGJBHsubsidySchema.setComCode(prpPsubsidySchema.getComCode());
                   prpGJBHsubsidySchema.setContractNo(prpPsubsidySchema.getComCode());
                   prpGJBHsubsidySchema.setCurrency(prpPsubsidySchema.getCurrency());
                   prpGJBHsubsidySchema.setOperationFlag(prpPsubsidySchema.getOperationFlag());
                   prpGJBHsubsidySchema.setPolicyNo(prpPsubsidySchema.getPolicyNo());
                   prpGJBHsubsidySchema.setProposalNo(prpCsubsidySchema.getProposalNo());
                   prpGJBHsubsidySchema.setRiskCode(prpPsubsidySchema.getRiskCode());
                   prpGJBHsubsidySchema.setSubsidyCode(prpPsubsidySchema.getSubsidyCode());
                   prpGJBHsubsidySchema.setSubsidyDepartment(prpPsubsidySchema.getSubsidyDepartment());
                   prpGJBHsubsidySchema.setSubsidyName(prpPsubsidySchema.getSubsidyName());
                   prpGJBHsubsidySchema.setSubsidyRate(prpPsubsidySchema.getSubsidyRate());
                   prpGJBHsubsidySchema.setSubsidyPremium(prpPsubsidySchema.getSubsidyPremium());
                   prpGJBHsubsidySchema.setSubsidytype(prpPsubsidySchema.getSubsidytype());
                   // This name comes from the policy-side schema, unlike the other fields, which
                   // come from the endorsement row.
                   prpGJBHsubsidySchema.setSubsidytypeName(prpCsubsidySchema.getSubsidytypeName());
                   prpGJBHsubsidySchema.setOperationFlag("I");
                   blPrpGJBHsubsidy = new BLPrpGJBHsubsidy();
                   blPrpGJBHsubsidy.setArr(prpGJBHsubsidySchema);
                   blPrpGJBHsubsidy.save(dbPool);
                }
                //删除
                if(!(prpPsubsidySchema.getOperationFlag().length()<=0) && prpPsubsidySchema.getOperationFlag().substring(0, 1).equals("D")){
                   prpGJsubsidySchema = new PrpGJsubsidySchema();
                   prpGJsubsidySchema.setEndorseNo(prpPsubsidySchema.getEndorseNo());
                   prpGJsubsidySchema.setBenchMarkPremium(prpPsubsidySchema.getBenchMarkPremium());
                   prpGJsubsidySchema.setClassCode(prpPsubsidySchema.getClassCode());
                   prpGJsubsidySchema.setComCode(prpPsubsidySchema.getComCode());
                   prpGJsubsidySchema.setContractNo(prpPsubsidySchema.getComCode());
                   prpGJsubsidySchema.setCurrency(prpPsubsidySchema.getCurrency());
                   prpGJsubsidySchema.setOperationFlag(prpPsubsidySchema.getOperationFlag());
                   prpGJsubsidySchema.setPolicyNo(prpPsubsidySchema.getPolicyNo());
                   prpGJsubsidySchema.setProposalNo(prpCsubsidySchema.getProposalNo());
                   prpGJsubsidySchema.setRiskCode(prpPsubsidySchema.getRiskCode());
                   prpGJsubsidySchema.setSubsidyCode(prpPsubsidySchema.getSubsidyCode());
                   prpGJsubsidySchema.setSubsidyDepartment(prpPsubsidySchema.getSubsidyDepartment());
                   prpGJsubsidySchema.setSubsidyName(prpPsubsidySchema.getSubsidyName());
                   prpGJsubsidySchema.setSubsidyRate(prpPsubsidySchema.getSubsidyRate());
                   prpGJsubsidySchema.setSubsidyPremium(prpPsubsidySchema.getSubsidyPremium());
                   prpGJsubsidySchema.setSubsidytype(prpPsubsidySchema.getSubsidytype());
                   prpGJsubsidySchema.setSubsidytypeName(prpPsubsidySchema.getSubsidytypeName());
                   prpGJsubsidySchema.setOperationFlag("D");
                   blPrpGJsubsidy.setArr(prpGJsubsidySchema);
                   prpGJBHsubsidySchema = new PrpGJBHsubsidySchema();
                   prpGJBHsubsidySchema.setEndorseNo(prpPsubsidySchema.getEndorseNo());
                   prpGJBHsubsidySchema.setBenchMarkPremium(prpPsubsidySchema.getBenchMarkPremium());
                   prpGJBHsubsidySchema.setClassCode(prpPsubsidySchema.getClassCode());
                   prpGJBHsubsidySchema.setComCode(prpPsubsidySchema.getComCode());
                   prpGJBHsubsidySchema.setContractNo(prpPsubsidySchema.getComCode());
                   prpGJBHsubsidySchema.setCurrency(prpPsubsidySchema.getCurrency());
                   prpGJBHsubsidySchema.setOperationFlag(prpPsubsidySchema.getOperationFlag());
                   prpGJBHsubsidySchema.setPolicyNo(prpPsubsidySchema.getPolicyNo());
                   prpGJBHsubsidySchema.setProposalNo(prpCsubsidySchema.getProposalNo());
                   prpGJBHsubsidySchema.setRiskCode(prpPsubsidySchema.getRiskCode());
                   prpGJBHsubsidySchema.setSubsidyCode(prpPsubsidySchema.getSubsidyCode());
                   prpGJBHsubsidySchema.setSubsidyDepartment(prpPsubsidySchema.getSubsidyDepartment());
                   prpGJBHsubsidySchema.setSubsidyName(prpPsubsidySchema.getSubsidyName());
                   prpGJBHsubsidySchema.setSubsidyRate(prpPsubsidySchema.getSubsidyRate());
                   prpGJBHsubsidySchema.setSubsidyPremium(prpPsubsidySchema.getSubsidyPremium());
                   prpGJBHsubsidySchema.setSubsidytype(prpPsubsidySchema.getSubsidytype());
                   prpGJBHsubsidySchema.setSubsidytypeName(prpPsubsidySchema.getSubsidytypeName());
                   prpGJBHsubsidySchema.setOperationFlag("D");
                   blPrpGJBHsubsidy = new BLPrpGJBHsubsidy();
                   blPrpGJBHsubsidy.setArr(prpGJBHsubsidySchema);
                   blPrpGJBHsubsidy.save(dbPool);
                }
                // Rows flagged "B" are recorded only when the policy image holds a row with the
                // same SubsidyCode and Subsidytype; otherwise nothing is written for them.
                if(!(prpPsubsidySchema.getOperationFlag().length()<=0) && prpPsubsidySchema.getOperationFlag().substring(0, 1).equals("B")){
                   //有批改
                   int intCurr = 0;
                   int intFindFlag = 0;
                   // search returns a negative value when no row matches, so the block below is
                   // skipped in that case.
                   intCurr = blPrpCsubsidy1.search(prpPsubsidySchema.getSubsidyCode(),prpPsubsidySchema.getSubsidytype());
                   if(intCurr >= 0){
                     prpGJsubsidySchema = new PrpGJsubsidySchema();
                     prpGJsubsidySchema.setEndorseNo(prpPsubsidySchema.getEndorseNo());
                     prpGJsubsidySchema.setBenchMarkPremium(prpPsubsidySchema.getBenchMarkPremium());
                     prpGJsubsidySchema.setClassCode(prpPsubsidySchema.getClassCode());
                     prpGJsubsidySchema.setComCode(prpPsubsidySchema.getComCode());
                     prpGJsubsidySchema.setContractNo(prpPsubsidySchema.getComCode());
                     prpGJsubsidySchema.setCurrency(prpPsubsidySchema.getCurrency());
                     prpGJsubsidySchema.setOperationFlag(prpPsubsidySchema.getOperationFlag());
                     prpGJsubsidySchema.setPolicyNo(prpPsubsidySchema.getPolicyNo());
                     prpGJsubsidySchema.setProposalNo(prpCsubsidySchema.getProposalNo());
                     prpGJsubsidySchema.setRiskCode(prpPsubsidySchema.getRiskCode());
                     prpGJsubsidySchema.setSubsidyCode(prpPsubsidySchema.getSubsidyCode());
                     prpGJsubsidySchema.setSubsidyDepartment(prpPsubsidySchema.getSubsidyDepartment());
                     prpGJsubsidySchema.setSubsidyName(prpPsubsidySchema.getSubsidyName());
                     prpGJsubsidySchema.setSubsidyRate(prpPsubsidySchema.getSubsidyRate());
                     prpGJsubsidySchema.setSubsidyPremium(prpPsubsidySchema.getSubsidyPremium());
                     prpGJsubsidySchema.setSubsidytype(prpPsubsidySchema.getSubsidytype());
                     prpGJsubsidySchema.setSubsidytypeName(prpPsubsidySchema.getSubsidytypeName());
                     prpGJsubsidySchema.setOperationFlag("B");
                     blPrpGJsubsidy.setArr(prpGJsubsidySchema);
                     prpGJBHsubsidySchema = new PrpGJBHsubsidySchema();
                     prpGJBHsubsidySchema.setEndorseNo(prpPsubsidySchema.getEndorseNo());
                     prpGJBHsubsidySchema.setBenchMarkPremium(prpPsubsidySchema.getBenchMarkPremium());
                     prpGJBHsubsidySchema.setClassCode(prpPsubsidySchema.getClassCode());
                     prpGJBHsubsidySchema.setComCode(prpPsubsidySchema.getComCode());
                     prpGJBHsubsidySchema.setContractNo(prpPsubsidySchema.getComCode());
                     prpGJBHsubsidySchema.setCurrency(prpPsubsidySchema.getCurrency());
                     prpGJBHsubsidySchema.setOperationFlag(prpPsubsidySchema.getOperationFlag());
                     prpGJBHsubsidySchema.setPolicyNo(prpPsubsidySchema.getPolicyNo());
                     prpGJBHsubsidySchema.setProposalNo(prpCsubsidySchema.getProposalNo());
                     prpGJBHsubsidySchema.setRiskCode(prpPsubsidySchema.getRiskCode());
                     prpGJBHsubsidySchema.setSubsidyCode(prpPsubsidySchema.getSubsidyCode());
                     prpGJBHsubsidySchema.setSubsidyDepartment(prpPsubsidySchema.getSubsidyDepartment());
                     prpGJBHsubsidySchema.setSubsidyName(prpPsubsidySchema.getSubsidyName());
                     prpGJBHsubsidySchema.setSubsidyRate(prpPsubsidySchema.getSubsidyRate());
                     prpGJBHsubsidySchema.setSubsidyPremium(prpPsubsidySchema.getSubsidyPremium());
                     prpGJBHsubsidySchema.setSubsidytype(prpPsubsidySchema.getSubsidytype());
                     prpGJBHsubsidySchema.setSubsidytypeName(prpPsubsidySchema.getSubsidytypeName());
                     prpGJBHsubsidySchema.setOperationFlag("B");
                     blPrpGJBHsubsidy = new BLPrpGJBHsubsidy();
                     blPrpGJBHsubsidy.setArr(prpGJBHsubsidySchema);
                     blPrpGJBHsubsidy.save(dbPool);
                   }
                }
            }//for
            //保存
            blPrpGJsubsidy.save(dbPool);
        }//for
    }
}
