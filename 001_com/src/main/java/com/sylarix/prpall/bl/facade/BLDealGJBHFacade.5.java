package com.sylarix.prpall.bl.facade;
import com.sylarix.prpall.blsvr.cb.BLPrpCcoinsDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpPcoinsDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpPcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

public class BLDealGJBHFacade extends Action{

    // 按批单顺序生成保单的共保明细数据到prpgjcoinsdetail表
    public void savePrpgjcoinsdetail(String policyno,DbPool dbPool) throws UserException,Exception {
        BLPrpCcoinsDetail blPrpCcoinsDetail = new BLPrpCcoinsDetail();
        BLPrpPcoinsDetail blPrpPcoinsDetail = new BLPrpPcoinsDetail();
        BLPrpPcoinsDetail blPrpPcoinsDetail1 = new BLPrpPcoinsDetail();
        BLPrpPhead blPrpPhead = new BLPrpPhead();
        PrpCcoinsDetailSchema prpCcoinsDetailSchema = new PrpCcoinsDetailSchema();
        PrpPcoinsDetailSchema prpPcoinsDetailSchema = new PrpPcoinsDetailSchema();
        PrpPcoinsDetailSchema prpPcoinsDetailSchema1 = new PrpPcoinsDetailSchema();
        PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
        ArrayList endorsenoList = new ArrayList();
        blPrpCcoinsDetail.query(" Policyno='" + policyno + "'"); 
//        查询出所有批改单号
        String condtion ="select distinct(Endorseno) from prppcoinsdetail where policyno='"+policyno+"' order by Endorseno";
        ResultSet resultSet = dbPool.query(condtion);
        while(resultSet.next()){
            String endorseno = resultSet.getString("endorseno");
            endorsenoList.add(endorseno);
        }
        resultSet.close();
        for (int i = 0; i < endorsenoList.size(); i++) {
            if (i + 1 == endorsenoList.size()) {
                blPrpPhead.query(" Endorseno='" + endorsenoList.get(i)
                        + "' order by Endorseno");
                prpPheadSchema = blPrpPhead.getArr(0);
                // 将批单对应的PCoins数据插入prpgjcoinsdetail表
                String strSql = " insert into prpgjcoinsdetail (select * from prppcoinsdetail where Endorseno='" + prpPheadSchema.getEndorseNo()+ "')";
                dbPool.prepareStatement(strSql);
                dbPool.executePreparedUpdate();
                dbPool.closePreparedStatement();
                // 查询批单对应的PCoins表格
                blPrpPcoinsDetail.query(" Endorseno='"
                        + prpPheadSchema.getEndorseNo() + "' order by SerialNo");
                for (int j = 0; j < blPrpPcoinsDetail.getSize(); j++) {
                    prpCcoinsDetailSchema = blPrpCcoinsDetail.getArr(j);
                    prpPcoinsDetailSchema = blPrpPcoinsDetail.getArr(j);
                    // 修改 CoinsAmount CoinsPremium AgentFee
                    String strSQL1 = " update prpgjcoinsdetail set "
                                     + " Endorseno='" + endorsenoList.get(i)
                                     + "'," + " Policyno='"
                                     + prpCcoinsDetailSchema.getPolicyNo()
                                     + "'," + " CoinsCode='"
                                     + prpCcoinsDetailSchema.getCoinsCode()
                                     + "'," + " CoinsName='"
                                     + prpCcoinsDetailSchema.getCoinsName()
                                     + "'," + " Currency='"
                                     + prpCcoinsDetailSchema.getCurrency()
                                     + "'," + " CoinsAmount='"
                                     + prpCcoinsDetailSchema.getCoinsAmount()
                                     + "',"
                                     + " CoinsPremium='"
                                     + prpCcoinsDetailSchema.getCoinsPremium()
                                     + "',"
                                     + " AgentFee='"
                                     + prpCcoinsDetailSchema.getAgentFee()
                                     + "',"
                                     + " OperateFee='"
                                     + prpCcoinsDetailSchema.getOperateFee()
                                     + "',"
                                     + " ChgCoinsAmount='"
                                     + prpPcoinsDetailSchema.getChgCoinsAmount()
                                     + "',"
                                     + " ChgCoinsPremium='"
                                     + prpPcoinsDetailSchema.getChgCoinsPremium()
                                     + "',"
                                     + " ChgAgentFee='"
                                     + prpPcoinsDetailSchema.getChgAgentFee()
                                     + "',"
                                     + " ChgOperateFee='"
                                     + prpPcoinsDetailSchema.getChgOperateFee()
                                     + "',"
                                     + " Flag='U'," + " MiddleCostFee='" +prpCcoinsDetailSchema.getMiddleCostFee()+"',"+ " ChgMiddleCostFee='" +prpPcoinsDetailSchema.getChgMiddleCostFee()+"'"
                                     + " where Endorseno='"
                                     + endorsenoList.get(i) + "'"
                                     + " and SerialNo='"
                                     + prpPcoinsDetailSchema.getSerialNo() + "'";
                    dbPool.prepareStatement(strSQL1);
                    dbPool.executePreparedUpdate();
                    dbPool.closePreparedStatement();
                }
            }
            else {
                blPrpPcoinsDetail.query(" Endorseno='"
                        + endorsenoList.get(i + 1) + "' order by SerialNo");
                // 将下一批单对应的PCoins数据插入prpgjcoinsdetail表
                String strSql = " insert into prpgjcoinsdetail (select * from prppcoinsdetail where "
                                + " Endorseno='" + endorsenoList.get(i + 1)
                                + "')";
                dbPool.prepareStatement(strSql);
                dbPool.executePreparedUpdate();
                dbPool.closePreparedStatement();
                // 查询前一批单对应的PCoins表格
                blPrpPcoinsDetail1.query(" Endorseno='" + endorsenoList.get(i)
                        + "' order by SerialNo");
                for (int j = 0; j < blPrpPcoinsDetail.getSize(); j++) {
                    prpPcoinsDetailSchema = blPrpPcoinsDetail.getArr(j);
                    prpPcoinsDetailSchema1 = blPrpPcoinsDetail1.getArr(j);
                    // 修改对应的ChgCoinsAmount ChgCoinsPremium ChgAgentFee
                    String strSQL2 = " update prpgjcoinsdetail set "
                                     + " Endorseno='"+prpPcoinsDetailSchema1.getEndorseNo()+"'"
                                     + "," + " ChgCoinsAmount='"
                                     + prpPcoinsDetailSchema1.getChgCoinsAmount()
                                     + "',"
                                     + " ChgCoinsPremium='"
                                     + prpPcoinsDetailSchema1
                                                     .getChgCoinsPremium()
                                     + "',"
                                     + " ChgAgentFee='"
                                     + prpPcoinsDetailSchema1
                                                     .getChgAgentFee()
                                     + "',"
                                     + " ChgOperateFee='"
                                     + prpPcoinsDetailSchema1
                                                     .getChgOperateFee()
                                     + "',"
                                     + " ChgMiddleCostFee='"
                                     + prpPcoinsDetailSchema1
                                     .getChgMiddleCostFee()
                                     + "'"
                                     + " where Endorseno='"
                                     + prpPcoinsDetailSchema.getEndorseNo() + "'"
                                     + " and SerialNo='"
                                     + prpPcoinsDetailSchema.getSerialNo()
                                     + "'";

                    dbPool.prepareStatement(strSQL2);
                    dbPool.executePreparedUpdate();
                    dbPool.closePreparedStatement();
                }
            }
        }
    }

    // 生成prpgjbhcoinsdetail表的共保明细数据
    public void savePrpgjbhcoinsdetail(DbPool dbPool) throws UserException,Exception {
        // 将有批单的保单的PCoins数据插入prpgjbhcoinsdetail表
        String strSql = " insert into prpgjbhcoinsdetail (select * from prppcoinsdetail where  policyno in"
                        + "(select policyno from prpcmain cm where exists (select 1 from prpphead p where p.policyno = cm.policyno and p.underwriteflag in('1','3'))))";
        dbPool.prepareStatement(strSql);
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();

        String strSQL1 = " update prpgjbhcoinsdetail set "
                         + " ChgCoinsAmount=-CoinsAmount,"
                         + " ChgCoinsPremium=-CoinsPremium,"
                         + " ChgAgentFee=-AgentFee," 
                         + " Flag='u'";
        dbPool.prepareStatement(strSQL1);
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();

        String strWhere = " insert into prpgjbhcoinsdetailtemp (select * from prpgjcoinsdetail)";
        dbPool.prepareStatement(strWhere);
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
        
        String strSQL2 = " update prpgjbhcoinsdetailtemp set "
                         + " ChgCoinsAmount=CoinsAmount,"
                         + " ChgCoinsPremium=CoinsPremium,"
                         + " ChgAgentFee=AgentFee," + " Flag='U'";
        dbPool.prepareStatement(strSQL2);
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();

        String strConditon = " insert into prpgjbhcoinsdetail (select * from prpgjbhcoinsdetailtemp)";
        dbPool.prepareStatement(strConditon);
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();

        String strConditon1 =" drop table prpgjbhcoinsdetailtemp";
        dbPool.prepareStatement(strConditon1);
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

}
