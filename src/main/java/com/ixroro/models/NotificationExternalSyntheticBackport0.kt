package com.ixroro.models
