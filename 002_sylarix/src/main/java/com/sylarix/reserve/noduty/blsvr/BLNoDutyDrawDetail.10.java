package com.sylarix.reserve.noduty.blsvr;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;

public class BLNoDutyDrawDetail {

    public void setBalance(PrpLRConditionDto prpLRConditionDto) throws SQLException, Exception
    {
    	String strSQL = "";
    	strSQL = "select b.policyno,decode(a.duepremium,null,0,a.duepremium)-b.duepremium diff" +
    	" from  " +
    	"(select policyno,sum((premium-middlecost-baseduepremium) *" +
    	"(dueenddate-date'" + prpLRConditionDto.getDrawDate()  +"')/(dueenddate-duestartdate+1)*coinsrate/100) duepremium" +   	
    	" from sunnystat.statcitemkind" +
    	" where certino in (" +   	
    	" select statcmain.certino" +   	
    	" from sunnystat.statcmain,(" +   	
    	" select policyno,max(endorsetimes) maxendortimes" +   	
    	" from sunnystat.statcmain" +   	
    	" where statdate<=date'"  + prpLRConditionDto.getDrawDate()  +"' and classcode not in ('07','08')" +   	
    	" group by policyno) maxendorse" +   	
    	" where statcmain.policyno=maxendorse.policyno" +   	
    	" and statcmain.endorsetimes=maxendorse.maxendortimes" +
    	" )and duestartdate<=date'" + prpLRConditionDto.getDrawDate() + "' and dueenddate>date'" + prpLRConditionDto.getDrawDate() + "'" +
    	" group by policyno) a," +    	
    	" (select policyno,sum(drawpremium) duepremium from sunshine.prpnodutydrawdetail" +
    	"  where drawdate=date'" +  prpLRConditionDto.getDrawDate() +"'" +
    	" and certitype in ('00','01')" +   	
    	" and flag='0'" +   	
    	" and drawway='0'" +   	
    	" and classcode not in ('07','08')" +   	
    	" group by policyno) b" +
    	" where a.policyno(+)=b.policyno" +
    	" and abs(decode(a.duepremium,null,0,a.duepremium)-b.duepremium)>1";

    	   DbPool dbpool = new DbPool();
    	   DbPool dbpool1 = new DbPool();
    	    try{
    	      ResultSet rs = null;
    	      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	      dbpool1.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	      rs = dbpool.query(strSQL);
    	      while(rs.next()){
    	    	String strPolicyNo = rs.getString("PolicyNo");
    	    	double dblDiff = rs.getDouble("Diff");
    	    	strSQL = "update sunshine.prpnodutydrawdetail set drawpremium=drawpremium+ " + dblDiff +
    	    		" WHERE policyno='" + strPolicyNo + "'" +
    	    		" AND serialno=( select max(serialno) from sunshine.prpnodutydrawdetail" +
    	    		"  where drawdate=date'" +  prpLRConditionDto.getDrawDate() +"'" +
    	    		" and certitype in ('00','01')" +
    	    		" and flag='0'" +
    	    		" and drawway='0'" +
    	    		" and policyno='" + strPolicyNo + "')";
    	    	dbpool1.beginTransaction();
        	    dbpool1.executeUpdate(strSQL);
        	    dbpool1.commitTransaction();
    	      }
    	      rs.close();
    	    }
    	    catch(SQLException e){
    	      throw e;
    	    }
    	    catch(Exception e){
    	      throw e;
    	    }
    	    finally{
     	      dbpool.close();
    	      dbpool1.close();
     	    }
    }

    public void setConstructBalance(PrpLRConditionDto prpLRConditionDto) throws SQLException, Exception
    {
    	String strSQL = "";
    	strSQL = "select b.policyno,decode(a.duepremium,null,0,a.duepremium)-b.duepremium diff " +    	
    	" from  " +
    	"(SELECT sunnystat.StatCitemKind.PolicyNo,  SUM((sunnystat.StatCitemkind.Premium-sunnystat.StatCitemkind.MiddleCost-" +
    	"  sunnystat.StatCitemkind.BaseDuePremium)  *(1-(date'"  + prpLRConditionDto.getDrawDate()  +"'-LastEndorse.DueStartDate+1)/ " +
    	" (LastEndorse.DueEndDate-LastEndorse.DueStartDate+1) " +
    	" *(date'"  + prpLRConditionDto.getDrawDate()  +"'-LastEndorse.DueStartDate+1)/ " +
    	" (LastEndorse.DueEndDate-LastEndorse.DueStartDate+1)) " +  //前期 前者为满期比例 后者为分摊比例
    	" *sunnystat.StatCitemkind.CoinsRate/100 " +  
    	" ) as duepremium " +  
    	" FROM sunnystat.StatCitemKind, " +    	
    	" (SELECT * FROM sunnystat.StatCmain, " +  
    	" (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes " +    	
    	" FROM sunnystat.StatCmain WHERE StatDate <=DATE'"  + prpLRConditionDto.getDrawDate()   +"' " +    	
    	" AND sunnystat.StatCmain.UnderWriteFlag in ('1','3') " +    	
    	" AND SUBSTR(sunnystat.StatCmain.OthFlag,8,1) = 'Y' " +    	
    	" GROUP BY PolicyNo) MaxEndorse " +    	
    	" WHERE sunnystat.StatCmain.PolicyNo=MaxEndorse.max_policyno " +    	
    	" AND sunnystat.StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse " +    	
    	" WHERE sunnystat.StatCitemkind.CertiNo=LastEndorse.CertiNo " +    	
    	" AND sunnystat.StatCitemkind.StatDate <= DATE'"  + prpLRConditionDto.getDrawDate()   +"'  " +     	
    	" AND DATE'"  + prpLRConditionDto.getDrawDate()  +"'>= sunnystat.StatCitemkind.DueStartDate " +  
    	" AND DATE'"  + prpLRConditionDto.getDrawDate()  +"'<= StatCitemkind.DueEndDate " +
    	" AND LastEndorse.ClassCode IN ('07','08')  " +    	
    	" GROUP BY sunnystat.StatCitemKind.PolicyNo) a, " +
    	" (select policyno,sum(drawpremium) duepremium  " +   	
    	" from sunshine.prpnodutydrawdetail " +   	
    	" where drawdate=date'"  + prpLRConditionDto.getDrawDate()  +"' " +   	
    	"  and certitype in ('00','01') " +   	
    	" and flag='0' " +   	
    	"  and drawway='0' " +  	
    	" and classcode in ('07','08') " +
    	" group by policyno) b " +
    	" where a.policyno(+)=b.policyno " +
    	" and abs(decode(a.duepremium,null,0,a.duepremium)-b.duepremium)>1";

    	   DbPool dbpool = new DbPool();
    	   DbPool dbpool1 = new DbPool();
    	    try{
    	      ResultSet rs = null;
    	      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	      dbpool1.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	      rs = dbpool.query(strSQL);
    	      while(rs.next()){
    	    	String strPolicyNo = rs.getString("PolicyNo");
    	    	double dblDiff = rs.getDouble("Diff");
    	    	strSQL = "update sunshine.prpnodutydrawdetail set drawpremium=drawpremium+ " + dblDiff +
    	    		" WHERE policyno='" + strPolicyNo + "'" +
    	    		" AND serialno=( select max(serialno) from sunshine.prpnodutydrawdetail" +
    	    		"  where drawdate=date'" +  prpLRConditionDto.getDrawDate() +"'" +
    	    		" and certitype in ('00','01')" +
    	    		" and flag='0'" +
    	    		" and drawway='0'" +
    	    		" and policyno='" + strPolicyNo + "')";
    	    	dbpool1.beginTransaction();
        	    dbpool1.executeUpdate(strSQL);
        	    dbpool1.commitTransaction();
    	      }
    	      rs.close();
    	    }
    	    catch(SQLException e){
    	      throw e;
    	    }
    	    catch(Exception e){
    	      throw e;
    	    }
    	    finally{
     	      dbpool.close();
    	      dbpool1.close();
     	    }
    }

    public void setReinsBalance(PrpLRConditionDto prpLRConditionDto) throws SQLException, Exception
    {
    	String strSQL = "";
    	strSQL = "select policynob policyno,decode(duepremiuma,null,0,duepremiuma)-decode(duepremiumb,null,0,duepremiumb) diff" +    	
    	" from ( " +
    	" select a.policyno as policynoa,b.policyno as policynob" +
    	"  ,a.riskcode as riskcodea,b.riskcode as riskcodeb, " +
    	" a.duepremium as duepremiuma,b.duepremium as duepremiumb " +    	
    	" from  " +
    	"(select policyno,riskcode,sum((premium-middlecost-baseduepremium)  *" +
    	"(dueenddate-date'"   + prpLRConditionDto.getDrawDate()  +"')/(dueenddate-duestartdate+1)*coinsrate/100 " +   	
    	" *(1-retentionrate/100)) duepremium " +   	
    	" from sunnystat.statcitemkind " +   	
    	" where certino in ( " +   	
    	" select statcmain.certino " +   	
    	" from sunnystat.statcmain,( " +   	
    	" select policyno,max(endorsetimes) maxendortimes " +   	
    	" from sunnystat.statcmain " +   	
    	" where classcode not in ('07','08') and statdate<=date'" + prpLRConditionDto.getDrawDate()  +"' " +   	
    	" group by policyno) maxendorse " +
    	" where sunnystat.statcmain.policyno=maxendorse.policyno " +   	
    	" and sunnystat.statcmain.endorsetimes=maxendorse.maxendortimes " +   	
    	" ) and duestartdate<=date'"  + prpLRConditionDto.getDrawDate()  +"' and dueenddate>date'" +   	
    	prpLRConditionDto.getDrawDate()   +"' " +   	
    	" group by policyno,riskcode) a, " +    	    	
    	" (select sunshine.fcorepolicy.policyno, " +    	
    	" sunshine.fcorepolicy.riskcode, " +    	
    	" sum(sunshine.prpnodutydrawdetail.drawpremium) duepremium  "+    	
    	" from sunshine.prpnodutydrawdetail,sunshine.fcorepolicy "+    	
    	" where sunshine.prpnodutydrawdetail.classcode not in ('07','08') "+    	
    	" and drawdate=date'"  + prpLRConditionDto.getDrawDate()  +"' " +    	
    	" and certitype in ('03','04') " +    	
    	" and sunshine.prpnodutydrawdetail.policyno=sunshine.fcorepolicy.repolicyno "+   	
    	" and sunshine.prpnodutydrawdetail.flag='0' "+    	
    	" and drawway='0' and sunshine.fcorepolicy.classcode not in ('07','08')"+   	
    	" group by sunshine.fcorepolicy.policyno,sunshine.fcorepolicy.riskcode) b " +
    	" where a.policyno(+)=b.policyno " +  	
    	" ) "+
    	" where abs(decode(duepremiuma,null,0,duepremiuma)-decode(duepremiumb,null,0,duepremiumb))>1";
    	System.out.println("5=========="+strSQL);
    	   DbPool dbpool = new DbPool();
    	   DbPool dbpool1 = new DbPool();
    	    try{
    	      ResultSet rs = null;
    	      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	      dbpool1.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	      rs = dbpool.query(strSQL);
    	      while(rs.next()){
    	    	String strPolicyNo = rs.getString("PolicyNo");
    	    	double dblDiff = rs.getDouble("Diff");
    	    	strSQL = "update sunshine.prpnodutydrawdetail set drawpremium=drawpremium+ " + dblDiff +
    	    		" WHERE policyno||serialno=( select max(policyno||serialno) " +
    	    		" from sunshine.prpnodutydrawdetail" +
    	    		" where drawdate=date'" +  prpLRConditionDto.getDrawDate() +"'" +
    	    		" and certitype in ('03','04')" +
    	    		" and flag='0'" +
    	    		" and drawway='0'" +
    	    		" and policyno in (select repolicyno from fcorepolicy where policyno='" + strPolicyNo + "'))";
    	    	System.out.println("6=========="+strSQL);
    	    	dbpool1.beginTransaction();
        	    dbpool1.executeUpdate(strSQL);
        	    dbpool1.commitTransaction();
    	      }
    	      rs.close();
    	    }
    	    catch(SQLException e){
    	      throw e;
    	    }
    	    catch(Exception e){
    	      throw e;
    	    }
    	    finally{
     	      dbpool.close();
    	      dbpool1.close();
     	    }
    }

    public void setReinsConstructBalance(PrpLRConditionDto prpLRConditionDto) throws SQLException, Exception
    {
    	String strSQL = "";
    	strSQL = "select b.policyno,decode(a.duepremium,null,0,a.duepremium)-b.duepremium diff" +
    	" from (SELECT sunnystat.StatCitemKind.PolicyNo," +
    	" SUM((sunnystat.StatCitemkind.Premium-sunnystat.StatCitemkind.MiddleCost-" +
    	" sunnystat.StatCitemkind.BaseDuePremium)" +
    	" *(1-(date'"  + prpLRConditionDto.getDrawDate()  +"'-LastEndorse.DueStartDate+1)" +  
    	" /(LastEndorse.DueEndDate-LastEndorse.DueStartDate+1)" +
    	" *(date'"  + prpLRConditionDto.getDrawDate()  +"'-LastEndorse.DueStartDate+1)" +   	
    	" /(LastEndorse.DueEndDate-LastEndorse.DueStartDate+1))" +
    	" *sunnystat.StatCitemkind.CoinsRate/100" +  //前期 前者为满期比例 后者为分摊比例
    	" *(1-sunnystat.StatCitemkind.retentionrate/100)" +
    	") as duepremium" +
    	" FROM sunnystat.StatCitemKind," +   	
    	" (SELECT * FROM sunnystat.StatCmain," +  
    	" (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes" +   	
    	" FROM sunnystat.StatCmain WHERE StatDate <=DATE'" + prpLRConditionDto.getDrawDate() + "'" +  	
    	" AND sunnystat.StatCmain.UnderWriteFlag in ('1','3')" +   	
    	" AND SUBSTR(sunnystat.StatCmain.OthFlag,8,1) = 'Y'" +   	
    	" GROUP BY PolicyNo) MaxEndorse" +   	
    	" WHERE sunnystat.StatCmain.PolicyNo=MaxEndorse.max_policyno" +   	
    	" AND sunnystat.StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse" +   	
    	" WHERE sunnystat.StatCitemkind.CertiNo=LastEndorse.CertiNo" +   	
    	" AND sunnystat.StatCitemkind.StatDate <= DATE'" + prpLRConditionDto.getDrawDate() +"' " +   	
    	" AND DATE'" +prpLRConditionDto.getDrawDate() +  "'>= sunnystat.StatCitemkind.DueStartDate" +   	
    	" AND DATE'" + prpLRConditionDto.getDrawDate() + "'<= StatCitemkind.DueEndDate" +    	
    	" AND LastEndorse.ClassCode IN ('07','08') " +   	
    	" GROUP BY sunnystat.StatCitemKind.PolicyNo) a," +   	
    	" (select sunshine.fcorepolicy.policyno,sunshine.fcorepolicy.riskcode," +    	
    	" sum(sunshine.prpnodutydrawdetail.drawpremium) duepremium " +    	
    	" from sunshine.prpnodutydrawdetail,sunshine.fcorepolicy" +    	
    	" where sunshine.prpnodutydrawdetail.classcode in ('07','08')" +   	
    	" and drawdate=date'" + prpLRConditionDto.getDrawDate() + "'"  +   	
    	" and certitype in ('03','04')" +   	
    	" and sunshine.prpnodutydrawdetail.policyno=sunshine.fcorepolicy.repolicyno" +   	
    	" and sunshine.prpnodutydrawdetail.flag='0'" +   	
    	" and drawway='0' and sunshine.fcorepolicy.classcode in ('07','08')" +
    	" group by sunshine.fcorepolicy.policyno,sunshine.fcorepolicy.riskcode) b" +
    	" where a.policyno(+)=b.policyno" +
    	" and abs(decode(a.duepremium,null,0,a.duepremium)-b.duepremium)>1";

    	   DbPool dbpool = new DbPool();
    	   DbPool dbpool1 = new DbPool();
    	    try{
    	      ResultSet rs = null;
    	      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	      dbpool1.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	      rs = dbpool.query(strSQL);
    	      while(rs.next()){
    	    	String strPolicyNo = rs.getString("PolicyNo");
    	    	double dblDiff = rs.getDouble("Diff");
    	    	strSQL = "update sunshine.prpnodutydrawdetail set drawpremium=drawpremium+ " + dblDiff +
    	    		" WHERE policyno||serialno=( select max(policyno||serialno) " +
    	    		" from sunshine.prpnodutydrawdetail" +
    	    		" where drawdate=date'" +  prpLRConditionDto.getDrawDate() +"'" +
    	    		" and certitype in ('03','04')" +
    	    		" and flag='0'" +
    	    		" and drawway='0'" +
    	    		" and policyno in (select repolicyno from fcorepolicy where policyno='" + strPolicyNo + "'))";
    	    	
    	    	dbpool1.beginTransaction();
        	    dbpool1.executeUpdate(strSQL);
        	    dbpool1.commitTransaction();
    	      }
    	      rs.close();
    	    }
    	    catch(SQLException e){
    	      throw e;
    	    }
    	    catch(Exception e){
    	      throw e;
    	    }
    	    finally{
     	      dbpool.close();
    	      dbpool1.close();
     	    }
    }

    public void update(PrpLRConditionDto prpLRConditionDto) throws SQLException, Exception{
    	setBalance(prpLRConditionDto);
    	setConstructBalance(prpLRConditionDto);
    	setReinsBalance(prpLRConditionDto);
    	setReinsConstructBalance(prpLRConditionDto);

    }

}
