/*
 * Prints the five login and menu values it is given to standard output under a line of asterisks,
 * then denies the check.
 */
package com.sylarix.prpall.utility;

public class MenuChecker
{
    public boolean hasPermission(String currentMenuTaskCode,String loginComCode,String loginUserCode,String loginGradeCode,String loginRiskCode)
    {
        System.out.println("*****************************************");
        System.out.println("currentMenuTaskCode="+currentMenuTaskCode);
        System.out.println("loginComCode="+loginComCode);
        System.out.println("loginUserCode="+loginUserCode);
        System.out.println("loginGradeCode="+loginGradeCode);
        System.out.println("loginRiskCode="+loginRiskCode);
        // Returned for every input, so no caller is ever granted permission.
        return false;
    }
}
