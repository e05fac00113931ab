/*
 * Builds a print payload for a policy. It loads the policy for the given business number into a
 * BLPolicy, then returns a one-element list holding a PrintSchema filled with fixed header labels
 * and two nested row lists, list01 and list20.
 */
package com.sylarix.prpall.print.bl;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrintSchema;

import java.util.ArrayList;
import java.util.List;

public class UIPolicy0101NoneFormatPrint{
	
     public UIPolicy0101NoneFormatPrint(){}
     
     public List generatePolicyAndImple(String bissuessNo)throws Exception{
    	 List list = new ArrayList();//最后返回的List集合
    	 BLPolicy bpo = new BLPolicy();
    	 // Any exception from loading propagates out of generatePolicyAndImple before the payload
    	 // is built.
    	 bpo.getData(bissuessNo);//获得数据
    	 
    	 PrintSchema gps = new PrintSchema();//该格式要传入的对象
    	 gps.setString001("被保险人名称");
    	 gps.setString002("电话0011");
    	 gps.setString003("被保险人地");
    	 gps.setString004("邮编");
    	 
    	 PrintSchema ps01 = new PrintSchema();
    	 PrintSchema ps20 = new PrintSchema();
    	 
    	 List l01 = new ArrayList();
    	 List l20 = new ArrayList();
    	 ps01.setString001("保险标的项目");
    	 ps01.setString002("以何种价值投保");
    	 ps01.setString003("保险金额(元)");
    	 ps01.setString004("每次事故免赔额/免赔率（元/%）============================================================");
    	 ps01.setString005("保险费率（‰）");
    	 ps01.setString006("保险费（元）");
    	 
    	 // l01 holds the one ps01 object three times and gets it a fourth time below, so the
    	 // setString004 call that follows changes the text of all four entries.
    	 l01.add(ps01);l01.add(ps01);l01.add(ps01);
    	 
    	 
    	 ps01.setString004("每次事故免赔额/免赔率（元/%）============================================================+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++===");
    	 l01.add(ps01);
    	 
    	 ps20.setString001("保险标的项目");
    	 ps20.setString002("以何种价值投保");
    	 ps20.setString003("保险金额(元)");
    	 ps20.setString004("每次事故免赔额/免赔率（元/%）");
    	 ps20.setString005("保险费率（‰）");
    	 ps20.setString006("保险费（元）");
    	 
    	 l20.add(ps20);
    	 
    	 gps.setList01(l01);
    	 gps.setList20(l20);
    	 
    	 list.add(gps);
    	 
    	 
    	 return list;
     }
 
}
