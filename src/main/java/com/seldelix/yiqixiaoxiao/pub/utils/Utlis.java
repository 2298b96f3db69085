/*
 * Compares dotted numeric version strings part by part.
 */
package com.seldelix.yiqixiaoxiao.pub.utils;

public class Utlis {
    /**
     * Returns 1, -1 or 0. Shared parts are compared as integers, then the longer version wins only
     * if one of its extra parts is non-zero: "1.10" vs "1.9" gives 1, "1.2" vs "1.2.1" gives -1,
     * "1.2.0" vs "1.2" gives 0.
     */
    public static int versionCompare(String version1, String version2) {//比较版本hao
        if(version1.equals(version2)){
            return 0;
        }
        String[] vals1 = version1.split("\\.");
        String[] vals2 = version2.split("\\.");
        int count = 0;
        int max = 1;
        // With equal lengths max is 2 and the tail loop below runs zero times.
        if(vals1.length > vals2.length){
            count = vals2.length;
            max = 1;
        }else{
            count = vals1.length;
            max = 2;
        }

        for(int i=0;i<count;i++){
            // Parts are compared numerically, so "1.02" equals "1.2"; a non-numeric part throws
            // NumberFormatException.
            if(Integer.valueOf(vals1[i]) - Integer.valueOf(vals2[i]) > 0){
                return 1;
            }else if(Integer.valueOf(vals1[i]) - Integer.valueOf(vals2[i]) < 0){
                return -1;
            }
        }
        if(max == 1){
            for(int j = count;j < vals1.length;j++){
                if(Integer.valueOf(vals1[j]) > 0){
                    return 1;
                }
            }
        }else{
            for(int j = count;j < vals2.length;j++){
                if(Integer.valueOf(vals2[j]) > 0){
                    return -1;
                }
            }
        }
        return 0;
    }
}
