package com.milafen.common.service;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.milafen.common.model.RoleItem;

import java.util.List;

/**
 * 聊天服务接口
 */
public interface IChatService extends IProvider {
    
    /**
     * 开启聊天会话
     */
    void openChatWithUser(AppCompatActivity activity, String userId, String chatUUID, String businessUUID);
    
    /**
     * 打开聊天历史
     */
    void openChatHistory(AppCompatActivity activity, Observer callback);
    
    /**
     * 打开聊天列表
     */
    void openChatList(AppCompatActivity activity, List services, Observer callback);
    
    /**
     * 打开聊天室列表
     */
    void openChatRoomList(AppCompatActivity activity, List roles, Observer callback);
    
    /**
     * 启动与角色的聊天
     */
    void startChatWithRole(AppCompatActivity activity, RoleItem role, Observer callback);
}
