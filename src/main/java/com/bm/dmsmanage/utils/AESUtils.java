/*
 * Encrypts and decrypts with AES/ECB/PKCS5Padding using a key given as a Base64 string. Each
 * method builds its own Cipher, so calls share no state, and any failure is printed and then
 * rethrown.
 */
package com.bm.dmsmanage.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密
 */
public class AESUtils {

    
    /**
     * Returns the encrypted UTF-8 bytes as Base64; with Base64.DEFAULT the output wraps lines and
     * ends with a newline.
     */
    public static String encrypt(String input, String key) throws Exception {
        try {    
                byte[] crypted = null;    
                SecretKeySpec skey = null;    
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");    
                // The decoded key must be 16, 24 or 32 bytes long, or init throws.
                byte[] raw = Base64.decode(key, Base64.DEFAULT);
                skey = new SecretKeySpec(raw, "AES");    
                cipher.init(Cipher.ENCRYPT_MODE, skey);    
                crypted = cipher.doFinal(input.getBytes("UTF-8"));   
                return Base64.encodeToString(crypted, Base64.DEFAULT); 
               
            } catch (Exception e) {    
                e.printStackTrace();    
                throw e;
            }    
    }
    /**
     * 加密
     */
    public static byte[] encrypt2(byte[] input, String key) throws Exception {
        try {
            // 创建加密解密对象
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            //将Base64的字符串：key恢复成字节数组
            byte[] raw = Base64.decode(key, Base64.DEFAULT);
            //将raw放到SecretKey中
            SecretKeySpec secretKey = new SecretKeySpec(raw, "AES");
            //初始化
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            //加密数据
            byte[] result = cipher.doFinal(input);
            // Padding always adds 1 to 16 bytes, so a 5-byte input gives 16 bytes and a 16-byte
            // input gives 32.
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * 解密
     */
    public static byte[] desEncrypt(byte[]bytes, String key) throws Exception {

        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] raw = Base64.decode(key, Base64.DEFAULT);
            SecretKeySpec secretKey = new SecretKeySpec(raw, "AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            // The input length must be a multiple of 16 and the padding must be valid, or doFinal
            // throws; the padding is stripped from the result.
            bytes = cipher.doFinal(bytes);


            return bytes;

        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

}
