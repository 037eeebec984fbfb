package io.dcloud.uniapp.extapi
